/*
 * Builds every screen from a shared skeleton. attachBaseContext lets the subclass set its flags in
 * initParamConfig and optionally registers with the EventBus. onCreate then registers the activity
 * with AppActivityManager and either restarts the app or runs initApp. initApp fixes the build
 * order: window background, immersive status bar, then the base layout (status-bar spacer, title
 * bar, and the subclass binding, optionally wrapped in a LoadingStateView). After that come the
 * view model hook and the subclass's onInitView and onInitData. The public flags are read only
 * during this build, and onPause/onResume together drive onRefresh.
 */
package com.elletix.qingdou.sping.frame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.elletix.qingdou.sping.databinding.ActivityBaseBinding;
import com.elletix.qingdou.sping.databinding.CommentTitleBarBinding;
import com.elletix.qingdou.sping.frame.widget.DensityUtil;
import com.dylanc.loadingstateview.LoadingStateView;
import com.dylanc.loadingstateview.OnReloadListener;
import com.gyf.immersionbar.ImmersionBar;
import com.songhua.video.R;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 封装了baseActivity activity基类,各类继承该类实现子类扩展化
 */

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements OnReloadListener {
    public ActivityBaseBinding baseBinding;//基础布局,用来填充第一层视图内容承载标题,loading,content
    public T mBinding;//泛型,内容布局
    public Context mContext; //上下文实现,可用于重写context
    public boolean statusBarDarkFont = true; //是否使用深色字体
    public int statusViewColor = R.color.white;  //获取状态栏颜色
    public int titleBarColor = R.color.white; //获取标题栏颜色
    public boolean topBarView = true; //是否设置占顶view
    public boolean showTitleBar = true;  //是否显示标题栏
    public boolean loadingState = true;
    public LoadingStateView loadingView;//loading状态
    public CommentTitleBarBinding titleBarBinding;//标题栏
    public Activity activity; //页面实例
    public boolean needEvent = false; //是否需要事件总线
    public LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);//LoadingStateView 的参数
    public ImmersionBar mImmersionBar;//状态栏
    public View topView; //状态栏
    public boolean isPause = false;
    public LayoutInflater layoutInflater;

    /**
     * 初始化参数配置
     */
    public void initParamConfig() {

    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Set here rather than in onCreate so that initParamConfig, and any subclass code it
        // reaches, can already use mContext and activity.
        mContext = this;
        activity = this;
        // Runs before onCreate, so subclasses can change needEvent, showTitleBar, topBarView,
        // loadingState and the colours here; all of them are consumed later by initApp.
        initParamConfig();
        if (needEvent && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppActivityManager.getAppManager().addActivity(this);
        // A status of 0 sends the app through reStartApp and skips initApp entirely, so no layout
        // is built and mBinding stays null for this instance.
        if (AppStatusManager.getInstance().getAppStatus() == 0) {
            //应用状态为0时重新启动应用
            reStartApp();
        } else {
            initApp(savedInstanceState);
        }
    }

    public final void initApp(Bundle savedInstanceState) {
        //请求方向
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // Cached before setLayoutContent, which inflates both the base layout and the title bar
        // with it.
        layoutInflater = getLayoutInflater();
        //设置背景
        setWindowBackGround();
        //沉浸式
        initStatusBar();
        //解析基础布局
        setLayoutContent();
        //初始化vm
        initViewModel();
        //继承类初始化操作
        onInitView(savedInstanceState);
        //数据初始化
        onInitData();
    }


    /**
     * activity 基础视图内容
     */
    public final void setLayoutContent() {
        // Views are added to this root in call order, so the spacer comes first, then the title
        // bar, then the content.
        baseBinding = ActivityBaseBinding.inflate(layoutInflater);
        // Called before onInitView, which is why subclasses can already use mBinding there.
        mBinding = setViewBinding(); //设置子类的binding
        setStatusBarView(statusViewColor);//设置占位布局
        initTitleBar();//设置标题栏
        initPageStatus();//设置具体页面
    }

    /**
     * 初始化沉浸式
     */
    public final void initStatusBar() {
        // The null check means the bar is configured only once per activity instance.
        if (mImmersionBar == null) {
            //在BaseActivity里初始化
            mImmersionBar = ImmersionBar.with(this);
            mImmersionBar.transparentStatusBar();
            // Reads the flag at this moment, so statusBarDarkFont must be set in initParamConfig
            // to take effect.
            mImmersionBar.statusBarDarkFont(statusBarDarkFont);//状态栏字母是否为深色
            mImmersionBar.init();   //所有子类都将继承这些相同的属性
        }

    }


    /**
     * 初始化状态占位布局
     */
    public final void setStatusBarView(int bg_color) {
        // A colour resource of 0 means no spacer at all, whatever topBarView says.
        if (bg_color == 0) {
            return;
        }
        if (topBarView) {
            // 在基础布局中添加状态栏高度的view
            topView = new View(this);
            int statusBarHeight = ImmersionBar.getStatusBarHeight(activity);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The height equals the system status bar height, so the content starts below the
            // transparent status bar set up in initStatusBar.
            lp.height = statusBarHeight;
            topView.setLayoutParams(lp);
            topView.setBackgroundColor(ContextCompat.getColor(this, bg_color));
            baseBinding.getRoot().addView(topView);
        }

    }

    /**
     * 设置标题栏
     */
    public final void initTitleBar() {
        if (showTitleBar) {
            titleBarBinding = CommentTitleBarBinding.inflate(layoutInflater);
            // titleBarColor holds a colour resource id, which is resolved here to an actual
            // colour.
            titleBarBinding.getRoot().setBackgroundColor(ContextCompat.getColor(mContext, titleBarColor));
            titleBarBinding.llcBack.setOnClickListener(view -> {
                onClickLeftImage();
            });
            titleBarBinding.llcRight.setOnClickListener(view -> {
                onClickRight();
            });
            // The fixed 48dp height is converted to pixels for the current screen density.
            baseBinding.getRoot().addView(titleBarBinding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dipToPx(mContext, 48.0F)));
        }

    }

    /**
     * 设置基础结构效果
     */
    public void initPageStatus() {
        //页面基础状态
        if (loadingState) {
            // The subclass root view becomes the content of the LoadingStateView, with this
            // activity as its reload listener. Only the wrapper's decor view is placed in the base
            // layout.
            loadingView = new LoadingStateView(mBinding.getRoot(), this);
            baseBinding.getRoot().addView(loadingView.getDecorView(), layoutParams);
            // Both branches set the whole base root as the content view, using the shared
            // match-parent layoutParams.
            setContentView(baseBinding.getRoot(), layoutParams);
        } else {
            baseBinding.getRoot().addView(mBinding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            setContentView(baseBinding.getRoot(), layoutParams);
        }
    }

    /**
     * 子类设置标题
     */
    public void setCenterMainTitle(String title) {
        // Does nothing when showTitleBar was false, because titleBarBinding is then never created.
        if (titleBarBinding != null) {
            titleBarBinding.actvCenterTitle.setText(title);
        }
    }

    /**
     * 设置是否显示标题栏
     */
    public void setShowTitleBar(Boolean showTitleBar) {
        // Like the other setters, this only has an effect when called before setLayoutContent, for
        // example in initParamConfig.
        this.showTitleBar = showTitleBar;
    }

    /**
     * 设置是否显示上级状态栏
     */
    public void setTopBarView(Boolean topBarView) {
        this.topBarView = topBarView;
    }

    /**
     * 设置加载是否可用
     */
    public void setLoadingState(Boolean loadingState) {
        this.loadingState = loadingState;
    }

    /**
     * 设置点击事件
     */
    public void onClickLeftImage() {
        // The default back action closes the page; the right-hand title bar click does nothing
        // unless overridden.
        finish();
    }

    public void onClickRight() {

    }


    /**
     * 初始化vm
     */
    public void initViewModel() {

    }

    /**
     * 注册事件总线
     */
    public void setNeedEvent(boolean needEvent) {
        this.needEvent = needEvent;
    }

    /**
     * 页面基础信息初始化
     */
    public abstract void onInitView(Bundle savedInstanceState);

    /**
     * 数据信息初始化
     */
    public abstract void onInitData();

    /**
     * 创建当前ViewBinding
     */
    public abstract T setViewBinding();

    /**
     * 加载状态 重新加载
     */
    @Override
    public void onReload() {
        //子类重写
    }

    /**
     * 设置当前页面背景
     */
    public void setWindowBackGround() {
        // Resolved through mContext, which attachBaseContext has already set to this activity.
        getWindow().setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.color.color_eeeeee));
    }


    public final void reStartApp() {

        //关闭所有已打开的activity
        AppActivityManager.getAppManager().finishAllActivity();
        // Finishes every activity tracked by AppActivityManager and then this one, before
        // launching the package's launch intent. If the package manager returns no intent, nothing
        // is started.
        finish();
        Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage("com.songhua.video");
        if (intent != null) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppActivityManager.getAppManager().removeActivity(this);
        // Unregisters only when needEvent is set and registration actually happened, so unregister
        // never runs for an instance that was not on the bus.
        if (needEvent && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isPause is false on the first onResume, so onRefresh runs only when the page returns
        // after an onPause, such as coming back from another activity.
        if (isPause) {
            isPause = false;
            onRefresh();
        }
    }

    /**
     * 继承方法用于刷新试图操作 ，配合事件总线使用进行值传递刷新界面
     */
    public void onRefresh() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the page so that the next onResume calls onRefresh.
        isPause = true;
    }
}
