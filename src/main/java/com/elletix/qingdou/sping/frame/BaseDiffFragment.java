/*
 * Attaches a ViewModel of the type given by viewModelClass, obtained through ViewModelScope. The
 * model is scoped to this fragment, or to the host activity when share is true. It is fetched just
 * before the parent class's view setup runs, and helper methods fetch other models at activity or
 * application scope.
 */
package com.elletix.qingdou.sping.frame;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.elletix.qingdou.sping.frame.vm.ViewModelScope;

public abstract class BaseDiffFragment<V extends ViewBinding, VM extends ViewModel>  extends LazyFragment<V>{

    public VM mViewModel;
    public boolean share=false;

    /**
     * Each fragment instance has its own ViewModelScope helper.
     */
    public ViewModelScope mViewModelScope=new ViewModelScope();

    //注册当前的vm
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs before super.onViewCreated so that mViewModel is already set for any init code the
        // superclass triggers.
        initViewModel();
        super.onViewCreated(view, savedInstanceState);
    }

    public abstract Class<VM> viewModelClass();

    //初始化VM
    public void initViewModel() {
        // share is read only here, so it must be set through setShareVM before the view is
        // created.
        if (share){
            setViewModel(mActivity);
        }else{
            setViewModel();
        }
    }

    //设置Fragment维度的vm
    public void setViewModel() {
        mViewModel = mViewModelScope.getFragmentScopeViewModel(
                this, viewModelClass());
    }

    //设置Activity维度的vm
    public void setViewModel(FragmentActivity activity) {
        mViewModel = mViewModelScope.getActivityScopeViewModel(
                activity, viewModelClass());
    }

    //获取Activity维度的vm
    public <T extends ViewModel> T getActivityViewModel(Class<T> tClass) {
        return  mViewModelScope.getActivityScopeViewModel(
                mActivity,tClass);
    }

    //获取Application维度的vm
    public <T extends ViewModel> T getAppViewModel(Class<T> tClass) {
        return   mViewModelScope.getApplicationScopeViewModel(tClass);

    }
    public void setShareVM(boolean share){
        this.share=share;
    }
}
