/*
 * Creates one ViewModelProvider per scope (fragment, activity, application) on first use, caches
 * it, and fetches ViewModels of the requested class from it. The application scope is backed by
 * the store returned from VideoApp's getAppVMSO.
 */
package com.elletix.qingdou.sping.frame.vm;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elletix.qingdou.sping.VideoApp;

public class ViewModelScope {

    public ViewModelProvider mFragmentProvider;
    public ViewModelProvider mActivityProvider;
    public ViewModelProvider mApplicationProvider;

    /**
     * The provider is bound to the fragment given on the first call, and later calls reuse it even
     * if another fragment is passed.
     */
    public <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Fragment fragment, @NonNull Class<T> aClass) {
        if (mFragmentProvider == null) {
            mFragmentProvider = new ViewModelProvider(fragment);
        }
        return mFragmentProvider.get(aClass);
    }

    /**
     * Same caching rule as the fragment scope: the first activity passed becomes the owner.
     */
    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull FragmentActivity activity, @NonNull Class<T> aClass) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(activity);
        }
        return mActivityProvider.get(aClass);
    }

    public <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> aClass) {
        if (mApplicationProvider == null) {
            mApplicationProvider = new ViewModelProvider(VideoApp.getInstance().getAppVMSO());
        }
        return mApplicationProvider.get(aClass);
    }

}
