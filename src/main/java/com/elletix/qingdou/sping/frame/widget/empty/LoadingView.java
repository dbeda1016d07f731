/*
 * A LoadingStateView delegate registered for ViewType.LOADING. onCreateView inflates the loading
 * layout without attaching it and leaves placing it to the library.
 */
package com.elletix.qingdou.sping.frame.widget.empty;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dylanc.loadingstateview.LoadingStateView;
import com.dylanc.loadingstateview.ViewType;
import com.elletix.qingdou.sping.databinding.LayoutLoadingBinding;

/**
 * 加载中视图
 */
public class LoadingView extends LoadingStateView.ViewDelegate {

    public LoadingView() {
        super(ViewType.LOADING);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return LayoutLoadingBinding.inflate(inflater, parent, false).getRoot();
    }
}
