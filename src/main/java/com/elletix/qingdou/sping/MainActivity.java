/*
 * Hosts the four main tabs (home, recommend, VIP/exclusive, mine) in a view pager driven by a
 * radio group, plus a right-hand drawer listing categories. On start it loads an interstitial ad,
 * and the privacy agreement dialog is shown after that ad fails or about 1.5 s after it appears.
 * It also loads an interstitial on the first visit to each tab and after the agreement dialog is
 * answered. EventBus handlers switch back to the home tab or refresh user info through the shared
 * AppViewModel. A second back press within 2 s closes the activity.
 */
package com.elletix.qingdou.sping;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elletix.qingdou.sping.ad.ADCommonManager;
import com.elletix.qingdou.sping.ad.admanager.InterstitialAdManager;
import com.elletix.qingdou.sping.ad.admanager.InterstitialCallback;
import com.elletix.qingdou.sping.adapter.MainFragmentAdapter;
import com.elletix.qingdou.sping.adapter.MainSideCategoryAdapter;
import com.elletix.qingdou.sping.bean.HomeTitleBean;
import com.elletix.qingdou.sping.databinding.ActivityMainBinding;
import com.elletix.qingdou.sping.dialog.SmallLoadingDialog;
import com.elletix.qingdou.sping.event.ApplyRefundSuccessEvent;
import com.elletix.qingdou.sping.event.SelectHomeEvent;
import com.elletix.qingdou.sping.event.ToHomeEvent;
import com.elletix.qingdou.sping.event.UpdateUserInfoEvent;
import com.elletix.qingdou.sping.exclusive.ExclusiveFragment;
import com.elletix.qingdou.sping.frame.BaseDiffActivity;
import com.elletix.qingdou.sping.main.activity.PrivacyActivity;
import com.elletix.qingdou.sping.main.fragment.HomeFragment;
import com.elletix.qingdou.sping.main.fragment.MineFragment;
import com.elletix.qingdou.sping.main.vm.AppViewModel;
import com.elletix.qingdou.sping.main.vm.MainShareVM;
import com.elletix.qingdou.sping.recommend.RecommendContainerFragment;
import com.elletix.qingdou.sping.twmanager.utils.DialogUtil;
import com.elletix.qingdou.sping.twmanager.utils.LogUtil;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;
import com.elletix.qingdou.sping.twmanager.utils.SansHandlerUtil;
import com.songhua.video.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseDiffActivity<ActivityMainBinding, MainShareVM> implements HomeFragment.OnClassificationListener {
    public List<Fragment> fragments;
    public MainFragmentAdapter fragmentAdapter;
    /**
     * Time of the last back press in ms; 0 means the first press always falls outside the 2-second
     * window.
     */
    public long mExitTime = 0;
    public AppViewModel appViewModel;
    public MainSideCategoryAdapter mainSideCategoryAdapter;
    public SmallLoadingDialog loadingDialog;
    /**
     * Per-instance guard so showPolicyDialog builds the dialog at most once, even though both ad
     * callbacks call it.
     */
    public boolean isShowPolicy = false;
    /**
     * One flag per tab, in tab order; each ensures that tab triggers an interstitial only the
     * first time it is selected.
     */
    public boolean position_one = false;
    public boolean position_two = false;
    public boolean position_three = false;
    public boolean position_four = false;
    @Override
    public ActivityMainBinding setViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initParamConfig() {
        super.initParamConfig();
        setShowTitleBar(false);
        setTopBarView(false);//设置不显示标题栏
        setLoadingState(false);//设置加载loading状态 true-显示，false-取消
        setNeedEvent(true);//使用事件发送
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        loadingDialog = new SmallLoadingDialog(this);
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new RecommendContainerFragment());
        // Fragment order must match the tab indices 0–3 used by the radio-group listener and the
        // event handler.
        fragments.add(ExclusiveFragment.newInstance(12));
        fragments.add(new MineFragment());
        mBinding.viewPager.setScroll(false);
        // Listener is attached before rbHome is checked below, so that call can fire it for the
        // home tab and use up position_one.
        mBinding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbHome:
                    LogUtil.e("vvvvvv", "rbHome------------>");
                    mBinding.viewPager.setCurrentItem(0);
                    if(!position_one){
                        position_one = true;
                        ADCommonManager.getInstance().oneKeyLoadInterstitial(this);
                    }
                    break;
                case R.id.rbRecommend:
                    LogUtil.e("vvvvvv", "rbRecommend------------>");
                    mBinding.viewPager.setCurrentItem(1);
                    if(!position_two){
                        position_two = true;
                        ADCommonManager.getInstance().oneKeyLoadInterstitial(this);
                    }
                    break;
                case R.id.rbVipUse:
                    LogUtil.e("vvvvvv", "rbVipUse------------>");
                    mBinding.viewPager.setCurrentItem(2);
                    if(!position_three){
                        position_three = true;
                        ADCommonManager.getInstance().oneKeyLoadInterstitial(this);
                    }
                    break;
                case R.id.rbMine:
                    LogUtil.e("vvvvvv", "rbMine------------>");
                    mBinding.viewPager.setCurrentItem(3);
                    if(!position_four){
                        position_four = true;
                        ADCommonManager.getInstance().oneKeyLoadInterstitial(this);
                    }
                    break;
            }
        });
        fragmentAdapter = new MainFragmentAdapter(fragments, getSupportFragmentManager());
        mBinding.viewPager.setAdapter(fragmentAdapter);
        mBinding.viewPager.setCurrentItem(0);
        mBinding.rbHome.setChecked(true);
        // With a limit of 4 and only four pages, every tab fragment stays alive once created.
        mBinding.viewPager.setOffscreenPageLimit(4);


        mainSideCategoryAdapter = new MainSideCategoryAdapter();
        mBinding.sideCategoryRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.sideCategoryRecyclerView.setAdapter(mainSideCategoryAdapter);

        // Locked closed stops the user from swiping the drawer open; it opens only through
        // openClassification, which calls openDrawer in code.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mBinding.ivSideClose.setOnClickListener(view -> {
            mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
        });

        // Picking a category closes the drawer and posts the clicked bean as a SelectHomeEvent for
        // whoever subscribes to it.
        mainSideCategoryAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
            EventBus.getDefault().post(new SelectHomeEvent(mainSideCategoryAdapter.getData().get(i)));
        });
    }

    @Override
    public void onInitData() {
        loadAd();
        //获取默认分类
        mViewModel.categoryListData.observe(this, homeTitleBeans -> {
            mainSideCategoryAdapter.addData(homeTitleBeans);
            mainSideCategoryAdapter.notifyDataSetChanged();
        });
        mViewModel.categoryList(getLifecycle());
    }
    /**
     * Whether the interstitial fails or shows, the flow ends in showPolicyDialog; when it shows,
     * the dialog waits 1500 ms on the main thread.
     */
    public final void loadAd() {
        InterstitialAdManager.getInstance().loadAd(this, new InterstitialCallback() {
            @Override
            public void adLoaded() {

            }

            @Override
            public void adLoadedFail() {
                showPolicyDialog();
            }

            @Override
            public void adClose() {

            }

            @Override
            public void adClick() {

            }

            @Override
            public void adShow() {
                VideoApp.getInstance().finishAllAdActivityRisk();
                SansHandlerUtil.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        showPolicyDialog();
                    }
                }, 1500);
            }
        });
    }

    //到tab首页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toHomeEvent(ToHomeEvent event) {
        mBinding.viewPager.setCurrentItem(0);
        mBinding.rbHome.setChecked(true);
    }

    //更新用户信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserInfoEvent(UpdateUserInfoEvent event) {
        // appViewModel is set only in viewModelClass, so these handlers rely on that call having
        // run.
        appViewModel.getUserInfo(getLifecycle());
    }

    //退款申请成功后更新用户信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyRefundSuccessEvent(ApplyRefundSuccessEvent event) {
        appViewModel.getUserInfo(getLifecycle());
    }

    @Override
    public Class<MainShareVM> viewModelClass() {
        // Side effect: the app-wide AppViewModel is fetched here while the base class asks for the
        // view model class.
        appViewModel = getAppViewModel(AppViewModel.class);
        return MainShareVM.class;
    }

    @Override
    public void openClassification(HomeTitleBean homeTitleBean) {
        // Marks as checked only the category whose id equals the requested one, for example id 7
        // checks only that row. The drawer opens even when either value is null.
        if (mainSideCategoryAdapter != null && null != homeTitleBean) {
            for (int i = 0; i < mainSideCategoryAdapter.getData().size(); i++) {
                mainSideCategoryAdapter.getData().get(i).setCheck(mainSideCategoryAdapter.getData().get(i).getId().equals(homeTitleBean.getId()));
            }
            mainSideCategoryAdapter.notifyDataSetChanged();
        }
        mBinding.drawerLayout.openDrawer(Gravity.RIGHT);
    }

    public final void showPolicyDialog(){
        if(!isShowPolicy){
            isShowPolicy = true;
            // Nothing is shown once "agreementagreed" has been stored as true; declining stores
            // nothing, so a later instance asks again.
            if (!MmkvUtil.getBoolean("agreementagreed", false)) {
                Dialog dialog = DialogUtil.createDialog(mContext, R.layout.dialog_agreement, 0.9f, 0, Gravity.CENTER, false);
                dialog.setCanceledOnTouchOutside(false);
                TextView but_agreement = dialog.findViewById(R.id.but_agreement);
                View llcAgree = dialog.findViewById(R.id.llcAgree);
                View tvDisagree = dialog.findViewById(R.id.tvDisagree);
                // Returning true for every key, including back, means the dialog can only be
                // closed through its two buttons.
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // 拦截所有按键，弹窗只能通过按钮关闭
                        return true;
                    }
                });
                SpannableString sp = new SpannableString(getResources().getString(R.string.agreement_dialog_context4));
                // Character ranges 5–11 and 12–18 of the agreement text become two links; they
                // open PrivacyActivity with app_agreement set to 1 and 2 respectively. These
                // offsets must be kept in step with the string resource.
                sp.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(MainActivity.this, PrivacyActivity.class);
                        intent.putExtra("app_agreement", 1);
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.color_26acfe));
                        ds.setUnderlineText(false);
                    }
                }, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(MainActivity.this, PrivacyActivity.class);
                        intent.putExtra("app_agreement", 2);
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.color_26acfe));
                        ds.setUnderlineText(false);
                    }
                }, 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                but_agreement.setText(sp);
                // LinkMovementMethod is required for the ClickableSpans to receive taps.
                but_agreement.setMovementMethod(LinkMovementMethod.getInstance());
                llcAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the agree button saves the flag; both buttons then dismiss the
                        // dialog and request an interstitial.
                        MmkvUtil.setBoolean("agreementagreed", true);
                        dialog.dismiss();
                        ADCommonManager.getInstance().oneKeyLoadInterstitial(MainActivity.this);
                    }
                });
                tvDisagree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        ADCommonManager.getInstance().oneKeyLoadInterstitial(MainActivity.this);
                    }
                });
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //两次返回键退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t=0 shows the toast and stores 0; a press at 1500 ms finishes,
            // while one at 2500 ms shows the toast again and resets the time.
            if (System.currentTimeMillis() - mExitTime < 2000) {
                finish();
            } else {
                Toast.makeText(this, "再点击一次退出" + getResources().getString(com.qq.e.R.string.app_name), Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
