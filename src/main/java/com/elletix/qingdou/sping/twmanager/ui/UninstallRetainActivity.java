/*
 * Screen offering a membership purchase alongside an uninstall choice, driven by DesktopVM.
 * Tapping recharge, or choosing recharge in the uninstall dialog, requests the product list. The
 * list observer then places an Alipay order, and the order observer passes it to AliPayUtils and
 * reacts to the result codes. Choosing uninstall in the dialog just closes this screen.
 */
package com.elletix.qingdou.sping.twmanager.ui;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.elletix.qingdou.sping.databinding.ActivityUninstallRetainBinding;
import com.elletix.qingdou.sping.dialog.DialogUtils;
import com.elletix.qingdou.sping.dialog.SmallLoadingDialog;
import com.elletix.qingdou.sping.frame.BaseDiffActivity;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;
import com.elletix.qingdou.sping.utils.AliPayUtils;
import com.elletix.qingdou.sping.utils.RechargeManager;

import java.util.HashMap;
import java.util.Map;

public class UninstallRetainActivity extends BaseDiffActivity<ActivityUninstallRetainBinding, DesktopVM> {
    public SmallLoadingDialog loadingDialog;

    @Override
    public ActivityUninstallRetainBinding setViewBinding() {
        return ActivityUninstallRetainBinding.inflate(layoutInflater);
    }

    @Override
    public void initParamConfig() {
        super.initParamConfig();
        setShowTitleBar(false);
        setTopBarView(false);
        setLoadingState(false);
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        loadingDialog = new SmallLoadingDialog(this);
        mBinding.ivRecharge.setOnClickListener(view -> {
            mViewModel.getVipTypeList(getLifecycle());
        });


        mBinding.ivUninstall.setOnClickListener(view -> {
            // The uninstall button first gets a product config from RechargeManager and shows the
            // uninstall dialog with it. The dialog's recharge choice stores pay location "13" and
            // requests products, and its uninstall choice finishes this screen.
            RechargeManager.getInstance().getTryVipBeanOfCache(this, tryVipConfigBean -> {
                DialogUtils.getInstance().showUninstallDialog(UninstallRetainActivity.this, tryVipConfigBean, () -> {
                    MmkvUtil.setString("paylocation", "13");
                    mViewModel.getVipTypeList(getLifecycle());
                }, () -> {
                    finish();
                });
            });

        });
    }

    @Override
    public void onInitData() {
        // Every product with pay type 4 gets its own alipayVip request, not just the first. Pay
        // location "12" is stored before each request, replacing the "13" set by the dialog path.
        mViewModel.vipTypeListData.observe(this, vipTypeBeans -> {
            if (vipTypeBeans != null && vipTypeBeans.size() > 0) {
                for (int i = 0; i < vipTypeBeans.size(); i++) {
                    if (vipTypeBeans.get(i).getPayType() == 4) {
                        MmkvUtil.setString("paylocation", "12");
                        Map<String, Object> map = new HashMap<>();
                        map.put("pay_type", 1);
                        map.put("product_id", vipTypeBeans.get(i).getId());
                        mViewModel.alipayVip(getLifecycle(), map);
                    }
                }
            }
        });
        mViewModel.alipayListData.observe(this, aliPayBeans -> {
            // Code 1 refreshes user info and then finishes the screen immediately. Code 0 means
            // cancelled, 101 and 102 show and hide the loading dialog, and any other code is
            // logged and reported as a failure.
            AliPayUtils.getInstance().alipayDouble(UninstallRetainActivity.this, aliPayBeans, (integer) -> {
                if (integer == 1) {
                    mViewModel.getUserInfo(getLifecycle());
                    finish();
                } else if (integer == 0) {
                    Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
                } else if (integer == 101) {
                    loadingDialog.show();
                } else if (integer == 102) {
                    loadingDialog.dismiss();
                } else {
                    Log.e("alipayDouble", "code=" + integer);
                    Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    @Override
    public Class<DesktopVM> viewModelClass() {
        return DesktopVM.class;
    }
}
