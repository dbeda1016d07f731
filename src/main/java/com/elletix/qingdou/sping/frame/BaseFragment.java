/*
 * Inflates the layout through the subclass's setViewBinding, keeps the root view and binding in
 * fields, and calls onInitView then onInitData each time a view is created. Subclasses set
 * needEvent in initParamConfig, which onAttach calls before the EventBus check. onDestroyView
 * leaves the bus and drops the view references.
 */
package com.elletix.qingdou.sping.frame;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    public String TAG = BaseFragment.class.getSimpleName();
    public View rootView;
    public FragmentActivity mActivity;
    public Context mContext;
    public T mBinding;
    public boolean needEvent = false; //是否需要事件总线

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = requireActivity();
        // Runs before the EventBus check, so subclasses can switch needEvent on here.
        initParamConfig();
        if (needEvent && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {//这里一定要判断，否则有可能报已经有了parentView 的错误
            // A kept root view may still sit in its previous parent; it is detached so it can be
            // returned and attached again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // Inflation happens only when no root view is kept. onDestroyView clears it, so a
            // recreated view always gets a new binding.
            mBinding = setViewBinding(inflater);
            rootView = mBinding.getRoot();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters, so a view created again registers again.
        if (needEvent && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs on every view creation, so subclass init code must cope with being called again
        // after the view is recreated.
        onInitView();
        onInitData();
    }

    public abstract T setViewBinding(LayoutInflater inflater);

    public abstract void onInitView();

    /**
     * Package-private, so only subclasses in this package can implement it.
     */
    abstract void onInitData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (needEvent && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        rootView = null;
        // Cleared so the fragment does not hold the destroyed view; mBinding is null until the
        // next onCreateView.
        mBinding = null;
    }

    public void setNeedEvent(boolean needEvent) {
        this.needEvent = needEvent;
    }

    public void initParamConfig() {

    }
}
