/*
 * A LoadingStateView delegate registered for ViewType.EMPTY. When the library asks for the empty
 * state, onCreateView inflates the empty layout without attaching it, and the library places it
 * itself.
 */
package com.elletix.qingdou.sping.frame.widget.empty;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dylanc.loadingstateview.LoadingStateView;
import com.dylanc.loadingstateview.ViewType;
import com.elletix.qingdou.sping.databinding.LayoutEmptyBinding;

/**
 * 空数据视图
 */
public class EmptyView extends LoadingStateView.ViewDelegate {

    public EmptyView() {
        super(ViewType.EMPTY);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return LayoutEmptyBinding.inflate(inflater, parent, false).getRoot();
    }
}
