/*
 * A LoadingStateView delegate registered for ViewType.ERROR. It inflates the error layout
 * unattached and turns a tap on its reload button into the delegate's reload callback.
 */
package com.elletix.qingdou.sping.frame.widget.empty;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dylanc.loadingstateview.LoadingStateView;
import com.dylanc.loadingstateview.ViewType;
import com.elletix.qingdou.sping.databinding.LayoutEmptyErrorBinding;

/**
 * 加载失败视图, 点击重试回调 OnReloadListener
 */
public class ErrorView extends LoadingStateView.ViewDelegate {

    public ErrorView() {
        super(ViewType.ERROR);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        LayoutEmptyErrorBinding binding = LayoutEmptyErrorBinding.inflate(inflater, parent, false);
        // The listener is read when the button is tapped, not when the view is built, so one set
        // on the delegate later still gets the retry. With no listener set, the tap does nothing.
        binding.btnReload.setOnClickListener(v -> {
            if (getOnReloadListener() != null) {
                getOnReloadListener().onReload();
            }
        });
        return binding.getRoot();
    }
}
