/*
 * Turns the frame base activity's hooks into four abstract steps that subclasses fill in, and owns
 * the binding and presenter they use. initParamConfig copies the status bar choices from
 * statusBarBg and statusBarTxtShade into the frame's settings. The final overrides keep subclasses
 * from bypassing initLayout and initPresenter.
 */
package com.elletix.qingdou.sping.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

/**
 * MVP 页面基类, 建立在 frame.BaseActivity 之上: 无标题栏、无加载状态视图,
 * initLayout -> initPresenter -> initView -> initData, 销毁时 presenter.detach()。
 */
public abstract class BaseActivity<P extends BasePresenter, VB extends ViewBinding> extends com.elletix.qingdou.sping.frame.BaseActivity<VB> {

    public P presenter;
    public VB binding;

    @Override
    public void initParamConfig() {
        super.initParamConfig();
        setShowTitleBar(false);
        setLoadingState(false);
        //状态栏占位颜色, 0 为不占位
        statusViewColor = statusBarBg();
        // The placeholder bar is enabled only when a non-zero color is returned.
        setTopBarView(statusBarBg() != 0);
        statusBarDarkFont = statusBarTxtShade();
    }

    @Override
    public final VB setViewBinding() {
        binding = initLayout();
        return binding;
    }

    @Override
    public final void onInitView(Bundle savedInstanceState) {
        // The presenter exists before initView runs, so views may call it there.
        presenter = initPresenter();
        initView();
    }

    @Override
    public final void onInitData() {
        initData();
    }

    @Override
    public void onDestroy() {
        // detach runs after super.onDestroy, and only if initPresenter returned a presenter.
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }

    public abstract VB initLayout();

    public abstract void initView();

    public abstract void initData();

    public abstract P initPresenter();

    /**
     * 状态栏占位颜色资源, 0 表示不设置
     */
    public abstract int statusBarBg();

    /**
     * 状态栏文字是否为深色
     */
    public abstract boolean statusBarTxtShade();
}
