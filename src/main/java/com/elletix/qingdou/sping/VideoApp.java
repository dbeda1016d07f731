package com.elletix.qingdou.sping;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RequiresApi;

import com.elletix.qingdou.sping.ad.AdManager;
import com.elletix.qingdou.sping.frame.net.RetrofitManager;
import com.elletix.qingdou.sping.frame.vm.AppViewModelStoreOwner;
import com.elletix.qingdou.sping.frame.vm.ViewModelScope;
import com.elletix.qingdou.sping.frame.widget.empty.EmptyView;
import com.elletix.qingdou.sping.frame.widget.empty.ErrorView;
import com.elletix.qingdou.sping.frame.widget.empty.LoadingView;
import com.elletix.qingdou.sping.main.vm.AppViewModel;
import com.elletix.qingdou.sping.twmanager.api.ApiService;
import com.elletix.qingdou.sping.twmanager.manager.AppConfigCallback;
import com.elletix.qingdou.sping.twmanager.manager.SdkInitComManager;
import com.elletix.qingdou.sping.twmanager.manager.UserManager;
import com.elletix.qingdou.sping.twmanager.utils.LogUtil;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;
import com.elletix.qingdou.sping.twmanager.utils.SansHandlerUtil;
import com.baidu.mobads.sdk.api.AppActivity;
import com.baidu.mobads.sdk.api.BdShellActivity;
import com.baidu.mobads.sdk.api.MobRewardVideoActivity;
import com.baidu.oauth.sdkbqt.view.WebViewActivity;
import com.byazt.dvq.TTTransparentActivity;
import com.byazt.ni.BaseThemeActivity;
import com.byazt.ou.ApiDownloadHandleNotificationActivity;
import com.bytedance.android.openliveplugin.stub.activity.DouyinAuthorizeActivityLiveProcessProxy;
import com.bytedance.android.openliveplugin.stub.activity.DouyinAuthorizeActivityProxy;
import com.bytedance.pangle.activity.GenerateProxyActivity;
import com.dylanc.loadingstateview.LoadingStateView;
import com.kwad.sdk.api.core.fragment.KsFragmentActivity;
import com.kwad.sdk.api.proxy.BaseProxyActivity;
import com.qq.e.ads.ADActivity;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.songhua.video.R;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity;
import com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity;
import com.ss.android.socialbase.appdownloader.view.DownloadHandleNotificationActivity;
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity;
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;
import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.Random;
import java.util.Vector;

import me.jessyan.autosize.AutoSizeConfig;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoApp extends Application {
    public static VideoApp instance;

    public AppViewModel appViewModel;
    public AppViewModelStoreOwner appVMSO;
    public ApiService apiService;

    public static VideoApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MMKV.initialize(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initNet();
        initAppVM();
        initAppSdk();
        registerActivityLifecycle();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) initShortcuts();
    }

    public int activityCount = 0;
    public Vector<Activity> vectorAdActivity = new Vector<>();

    public void initAppSdk() {
        int platformaudit = MmkvUtil.getInt("platformaudit", 0);
        if (platformaudit == 1) {
            AdManager.getInstance().init(getApplicationContext());
            UserManager.getInstance().getNewAppConfig(getApplicationContext(), null);
            SdkInitComManager.init();
        } else {
            UserManager.getInstance().getNewAppConfig(getApplicationContext(), new AppConfigCallback() {
                @Override
                public void onSuccess(int audit) {
                    if (audit == 1) {
                        AdManager.getInstance().init(getApplicationContext());
                        SdkInitComManager.init();
                    } else {
                        boolean agreementagreed = MmkvUtil.getBoolean("agreementagreed", false);
                        if (agreementagreed) {
                            SdkInitComManager.init();
                        }
                    }
                }
            });
        }
    }

    public final void initAppVM() {
        appVMSO = new AppViewModelStoreOwner(this);
        appViewModel = new ViewModelScope().getApplicationScopeViewModel(AppViewModel.class);

        /*
         * 支持自定义 Fragment 的适配
         */
        AutoSizeConfig.getInstance().setCustomFragment(true);

        /*
         * 注册LoadingState
         */
        LoadingStateView.setViewDelegatePool(initializer -> initializer.register(new LoadingView(), new EmptyView(), new ErrorView()));


        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        CacheFactory.setCacheManager(ProxyCacheManager.class);

    }

    public final void initNet() {
        RetrofitManager retrofitManager = new RetrofitManager();
        apiService = retrofitManager.create(ApiService.class);
    }

    public ApiService getApiService() {
        return apiService;
    }

    public AppViewModelStoreOwner getAppVMSO() {
        return appVMSO;
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    public void initShortcuts() {
        // 判断是否创建过
        boolean isAdd = MmkvUtil.getBoolean("shortcut_add", false);
        if (isAdd) return;
        MmkvUtil.setBoolean("shortcut_add", true);

        // 获取ShortcutManager
        ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
        ShortcutInfo shortcutInfo2 = new ShortcutInfo.Builder(this, "id2")
                .setShortLabel("立即追剧")
                .setLongLabel("立即追剧")
                .setIcon(Icon.createWithResource(this, R.drawable.ic_video_zj))
                .setIntent(new Intent(this, SplashActivity.class)
                        .setAction(Intent.ACTION_VIEW))
                .build();
        ShortcutInfo shortcutInfo3 = new ShortcutInfo.Builder(this, "id3")
                .setShortLabel("立即卸载")
                .setLongLabel("立即卸载")
                .setIcon(Icon.createWithResource(this, R.drawable.ic_video_xz))
                .setIntent(new Intent(this, SplashActivity.class)
                        .setAction(Intent.ACTION_VIEW))
                .build();
        shortcutManager.setDynamicShortcuts(Arrays.asList(shortcutInfo2, shortcutInfo3));
    }

    public void finishAllAdActivityRisk() {
        int riskstate = MmkvUtil.getInt("riskstate", 0);
        if (riskstate < 0) {
            int r = (new Random().nextInt(2)) + 1;
            SansHandlerUtil.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    for (int i = vectorAdActivity.size() - 1; i >= 0; i--) {
                        Activity activity = vectorAdActivity.get(i);
                        vectorAdActivity.remove(activity);
                        if (!activity.isFinishing() && !activity.isDestroyed()) activity.finish();
                    }
                }
            }, r * 1200);
        }
    }

    public final void registerActivityLifecycle() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                LogUtil.e("vvvvvv", "onActivityStarted--------->" + activityCount);
                if (activityCount == 0) {
                    if (activity != null && !(activity instanceof SplashActivity)) {
                        int platformaudit = MmkvUtil.getInt("platformaudit", 0);
                        int riskstate = MmkvUtil.getInt("riskstate", 0);
                        if (platformaudit == 1 && riskstate <= 0) {
                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            mainHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent();
                                    intent.setClass(VideoApp.getContext(), HotSplashActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            }, 100);
                        }
                        LogUtil.e("vvvvvv", "进入前台--------->03");
                    }
                }
                activityCount++;
                // Kept once per screen, as onActivityDestroyed removes one entry.
                if (isAdActivity(activity) && !vectorAdActivity.contains(activity)) vectorAdActivity.add(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                LogUtil.e("vvvvvv", "onActivityStopped--------->" + activityCount);
                activityCount--;
                if (activityCount == 0) {
                    LogUtil.e("vvvvvv", "进入后台--------->");
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (isAdActivity(activity)) vectorAdActivity.remove(activity);
            }
        });
    }

    public final boolean isAdActivity(Activity activity) {
        if (
                (activity instanceof AppActivity)
                        || (activity instanceof WebViewActivity)
                        || (activity instanceof MobRewardVideoActivity)
                        || (activity instanceof BdShellActivity) || (activity instanceof ADActivity)
                        || (activity instanceof BaseProxyActivity) || (activity instanceof KsFragmentActivity)
                        || (activity instanceof AppPrivacyPolicyActivity) || (activity instanceof AppDetailInfoActivity)
                        || (activity instanceof TTDelegateActivity) || (activity instanceof DownloadHandleNotificationActivity)
                        || (activity instanceof DownloadTaskDeleteActivity) || (activity instanceof JumpUnknownSourceActivity)
                        || (activity instanceof BaseThemeActivity) || (activity instanceof GenerateProxyActivity)
                        || (activity instanceof ApiDownloadHandleNotificationActivity) || (activity instanceof DouyinAuthorizeActivityProxy)
                        || (activity instanceof DouyinAuthorizeActivityLiveProcessProxy) || (activity instanceof TTTransparentActivity)
        ) {
            return true;
        } else {
            return false;
        }
    }
}
