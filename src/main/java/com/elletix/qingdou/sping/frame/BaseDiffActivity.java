/*
 * Adds a ViewModel to BaseActivity: subclasses name its class in viewModelClass and initViewModel
 * creates it. Two helpers fetch further ViewModels of wider scope through ViewModelScope.
 */
package com.elletix.qingdou.sping.frame;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elletix.qingdou.sping.frame.vm.ViewModelScope;

/**
 * 带ViewModel的activity基类, 与 BaseDiffFragment 对应。mViewModel 为 Activity 维度, 与使用
 * ViewModelProvider(requireActivity()) 的 Fragment/Dialog 共享同一实例。
 */
public abstract class BaseDiffActivity<V extends ViewBinding, VM extends ViewModel> extends BaseActivity<V> {

    public VM mViewModel;

    public ViewModelScope mViewModelScope = new ViewModelScope();

    public abstract Class<VM> viewModelClass();

    //初始化VM, 在 onInitView 之前执行
    @Override
    public void initViewModel() {
        // ViewModelProvider(this) returns the same instance for the same class across
        // configuration changes; mViewModel stays null until this runs.
        mViewModel = new ViewModelProvider(this).get(viewModelClass());
    }

    //获取Activity维度的vm
    public <T extends ViewModel> T getActivityViewModel(Class<T> tClass) {
        return mViewModelScope.getActivityScopeViewModel(this, tClass);
    }

    //获取Application维度的vm
    public <T extends ViewModel> T getAppViewModel(Class<T> tClass) {
        return mViewModelScope.getApplicationScopeViewModel(tClass);
    }
}
