/*
 * Full-screen panel that shows one of six promotional layouts in rotation and starts an Alipay
 * membership purchase when any of them is tapped. A tap calls pay, and the presenter fetches the
 * product list. getVipTypeListSuccess then picks a product and asks the presenter for an order,
 * and alipayVipSuccess passes that order to AliPayUtils and reacts to its result codes. The
 * rotation index, the pay location and the view counters are kept in MMKV, so they persist across
 * launches.
 */
package com.elletix.qingdou.sping.twmanager.ui;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.elletix.qingdou.sping.SplashActivity;
import com.elletix.qingdou.sping.base.BaseActivity;
import com.elletix.qingdou.sping.bean.AliPayBean;
import com.elletix.qingdou.sping.bean.VipTypeBean;
import com.elletix.qingdou.sping.databinding.ActivityDesktopBinding;
import com.elletix.qingdou.sping.dialog.SmallLoadingDialog;
import com.elletix.qingdou.sping.event.UpdateUserInfoEvent;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;
import com.elletix.qingdou.sping.utils.AliPayUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DesktopActivity extends BaseActivity<DesktopPresenter, ActivityDesktopBinding> implements IDesktopContract.IDesktopView {

    /**
     * Shown when AliPayUtils reports code 101 and dismissed on 102.
     */
    public SmallLoadingDialog loadingDialog;
    public final int PAY_RESULT= 1001110;
    public int payFailNum=0;
    @Override
    public ActivityDesktopBinding initLayout() {
        return ActivityDesktopBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        loadingDialog = new SmallLoadingDialog(this);
        // The value read here picks the panel for this launch, and the stored value moves one step
        // ahead. Stored 0 shows include1 and saves 1, and stored 5 shows include6 and saves 0, so
        // six launches cycle through every panel. A stored value outside 0 to 5 matches no case,
        // so no panel is made visible.
        int tipType = MmkvUtil.getInt("tiptype", 0);


        if (tipType>=5){
            MmkvUtil.setInt("tiptype", 0);
        }else {
            MmkvUtil.setInt("tiptype", tipType+1);
        }
        Log.e("DesktopActivity", "tipType=" + tipType);
        switch (tipType) {
            case 0:
                binding.include1.bgLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.include2.bgLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.include3.bgLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.include4.bgLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.include5.bgLayout.setVisibility(View.VISIBLE);
                break;
            case 5:
                binding.include6.bgLayout.setVisibility(View.VISIBLE);
                break;
        }
        // Every panel stores pay location "5" in MMKV before paying, and the presenter's alipayVip
        // reads it back as paySite.
        binding.include1.bg.setOnClickListener(v -> {
            MmkvUtil.setString("paylocation", "5");
            pay();
        });
        binding.include2.bg.setOnClickListener(v -> {
            MmkvUtil.setString("paylocation", "5");
            pay();
        });
        binding.include3.bg.setOnClickListener(v -> {
            MmkvUtil.setString("paylocation", "5");
            pay();
        });
        binding.include4.bg.setOnClickListener(v -> {
            MmkvUtil.setString("paylocation", "5");
            pay();
        });
        binding.include5.bg.setOnClickListener(v -> {
            MmkvUtil.setString("paylocation", "5");
            pay();
        });
        binding.include6.bg.setOnClickListener(v -> {
            MmkvUtil.setString("paylocation", "5");
            pay();
        });
    }

    /**
     * Starts the purchase chain by resetting the failure counter and fetching the product list.
     * The order itself is placed only when getVipTypeListSuccess finds a product with pay type 4.
     */
    public final void pay() {
        payFailNum = 0;
        presenter.getVipTypeList();
    }

    @Override
    public void initData() {

        // Counts each time this screen is set up and records when it was last shown, both in MMKV.
        MmkvUtil.setInt("jllockscreenallnum", MmkvUtil.getInt("jllockscreenallnum", 0) + 1);
        MmkvUtil.setLong("jllockscreenshowtime", System.currentTimeMillis());
    }

    @Override
    public int statusBarBg() {
        return 0;
    }

    @Override
    public boolean statusBarTxtShade() {
        return false;
    }

    @Override
    public DesktopPresenter initPresenter() {
        return new DesktopPresenter(this);
    }

    @Override
    public void getVipTypeListSuccess(List<VipTypeBean> data) {

        // Only the first product with pay type 4 gets an alipayVip request, so one tap places one
        // order. A null or empty list sends nothing.
        if (data!=null && data.size()>0){
            for (int i=0;i<data.size();i++){
                if(data.get(i).getPayType()==4){
                    Map<String,Object> map = new HashMap<>();
                    map.put("pay_type",1);
                    map.put("product_id",data.get(i).getId());
                    presenter.alipayVip(map);
                    break;
                }

            }
        }

    }

    @Override
    public void alipayVipSuccess(List<AliPayBean> data) {
        // AliPayUtils reports through this callback with codes: 1 for success, 0 for cancelled,
        // 101 and 102 to show and hide the loading dialog, and anything else for failure. Because
        // of the 101 and 102 codes, the callback can arrive several times for one payment.
        AliPayUtils.getInstance().alipayDouble(this, data, (result) -> {

            if (result == 1) {
                //延迟1秒
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new UpdateUserInfoEvent());
                        android.content.Intent intent = new Intent(DesktopActivity.this, SplashActivity.class);
                        startActivity(intent);
                        Toast.makeText(DesktopActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }, 1000);

            } else if (result==0){
                Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
            }else if (result == 101){
                if(loadingDialog!=null){
                    loadingDialog.show();
                }
            }else if (result == 102){
                if(loadingDialog!=null){
                    loadingDialog.dismiss();
                }
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Shared failure path for both presenter requests; it shows the server or transport message
     * unchanged.
     */
    @Override
    public void payVipFailure(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }





    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 如果是返回键,直接结束当前页面
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true marks the back key as consumed, so the default back handling does not
            // also run after finish.
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
