/*
 * Stand-in for LoadingStateView's retry callback (com.dylanc.loadingstateview.OnReloadListener).
 * A state view (e.g. the error view's reload button) calls it through ViewDelegate.getOnReloadListener().
 */
package com.dylanc.loadingstateview;

public interface OnReloadListener {
    void onReload();
}
