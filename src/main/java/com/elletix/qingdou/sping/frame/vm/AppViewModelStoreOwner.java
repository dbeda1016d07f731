/*
 * Creates one ViewModelStore in its constructor and returns that same instance from every
 * getViewModelStore call. View models obtained through this owner therefore live as long as the
 * owner does, not as long as a screen. The stored application is not read here.
 */
package com.elletix.qingdou.sping.frame.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Application 维度的 ViewModelStore, 整个进程共用一份。
 */
public class AppViewModelStoreOwner implements ViewModelStoreOwner {

    public Application application;
    public ViewModelStore mAppViewModelStore;

    public AppViewModelStoreOwner(Application application) {
        this.application = application;
        mAppViewModelStore = new ViewModelStore();
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mAppViewModelStore;
    }
}
