/*
 * VIP recharge screen. The presenter supplies the plan list, the broadcast lines and the user
 * comments, which fill a plan grid, a flipping marquee and a comment list with a "more" button.
 * Selecting a plan updates the WeChat option and the renewal hint. The pay button, once the
 * agreement is checked and a plan is chosen, builds a request map for Alipay or WeChat according
 * to payType. Alipay results come back through alipayVipSuccess, which on success posts
 * UpdateUserInfoEvent and closes the screen.
 */
package com.elletix.qingdou.sping.main.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elletix.qingdou.sping.adapter.CommentAdapter;
import com.elletix.qingdou.sping.adapter.VipTypeAdapter;
import com.elletix.qingdou.sping.base.BaseActivity;
import com.elletix.qingdou.sping.bean.AliPayBean;
import com.elletix.qingdou.sping.bean.AnswerArrBean;
import com.elletix.qingdou.sping.bean.AnswerBean;
import com.elletix.qingdou.sping.bean.VipTypeBean;
import com.elletix.qingdou.sping.databinding.ActivityRechargeBinding;
import com.elletix.qingdou.sping.dialog.SmallLoadingDialog;
import com.elletix.qingdou.sping.event.UpdateUserInfoEvent;
import com.elletix.qingdou.sping.event.WXPayEvent;
import com.elletix.qingdou.sping.frame.utils.ClickDelay;
import com.elletix.qingdou.sping.main.contract.IRechargeContract;
import com.elletix.qingdou.sping.main.presenter.RechargePresenter;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;
import com.elletix.qingdou.sping.utils.AliPayUtils;
import com.elletix.qingdou.sping.utils.CommonUtils;
import com.elletix.qingdou.sping.weight.marquee.MarqueeFactory;
import com.elletix.qingdou.sping.weight.marquee.SimpleMF;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.songhua.video.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewRechargeActivity extends BaseActivity<RechargePresenter, ActivityRechargeBinding> implements IRechargeContract.IRechargeView {

    /**
     * Payment channel set by the radio group: 1 means Alipay and 2 means WeChat. It starts on
     * Alipay, and pay ignores any other value.
     */
    public int payType = 1;
    /**
     * Plan the pay button charges. It stays null until the list arrives, is then set to the first
     * plan, and is replaced on each item click; the pay button checks it for null.
     */
    public VipTypeBean selectBean;
    public VipTypeAdapter mAdapter;
    public boolean isFirstShowOne;
    public SmallLoadingDialog loadingDialog;

    @Override
    public ActivityRechargeBinding initLayout() {
        return ActivityRechargeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so this activity stops receiving events once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        MmkvUtil.setBoolean("firstvip", false);
        loadingDialog = new SmallLoadingDialog(NewRechargeActivity.this);
        mAdapter = new VipTypeAdapter();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, final int i) {
                // Every checked flag is cleared before the tapped plan is checked, so exactly one
                // plan is marked. notifyDataSetChanged redraws all items because any of them may
                // have been the previous choice.
                for (int j = 0; j < mAdapter.getData().size(); j++) {
                    mAdapter.getData().get(j).setChecked(false);
                }

                selectBean = mAdapter.getItem(i);

                mAdapter.getData().get(i).setChecked(true);
                mAdapter.notifyDataSetChanged();
                setWxVisibility(selectBean);
                setRechargeHint(selectBean, mAdapter.getData());

            }
        });

        // The renewal hint is shown only for Alipay; choosing WeChat hides it.
        binding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbAlipay:
                    payType = 1;
                    binding.tvRenewHint.setVisibility(View.VISIBLE);
                    break;
                case R.id.rbWx:
                    payType = 2;
                    binding.tvRenewHint.setVisibility(View.GONE);
                    break;
            }
        });

        binding.tvRecharge.setOnClickListener(v -> {
            // ClickDelay filters rapid repeat taps per view id. After that the agreement checkbox
            // and then a selected plan are required, in that order, before pay runs.
            if (!ClickDelay.isValidClick(v.getId())) {
                return;
            }
            if (!binding.check.isChecked()) {
                Toast.makeText(NewRechargeActivity.this, getResources().getString(R.string.check_vip_agreement_pls), Toast.LENGTH_SHORT).show();
                return;
            }
            if (selectBean == null) {
                Toast.makeText(NewRechargeActivity.this, "请选择金额", Toast.LENGTH_SHORT).show();
                return;
            }
            pay(selectBean);
        });

        // pay sends the stored "paylocation" value as paySite for Alipay orders; this line writes
        // "1" while isFirstShowOne is false.
        if (!isFirstShowOne) {
            MmkvUtil.setString("paylocation", "1");
        }

        binding.rlCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.check.setChecked(!binding.check.isChecked());

            }
        });

        binding.tvMore.setOnClickListener(view -> {
            if (!ClickDelay.isValidClick(view.getId())) {
                return;
            }
            // The held-back comments are appended once and the button is hidden, so the same items
            // cannot be added twice.
            if (moreList != null && moreList.size() > 0) {
                commentAdapter.addData(moreList);
                commentAdapter.notifyDataSetChanged();
                binding.tvMore.setVisibility(View.GONE);
            }

        });

        binding.tvVipAgreementHint.setOnClickListener(view -> {
            if (!ClickDelay.isValidClick(view.getId())) {
                return;
            }
            Intent intent = new Intent(this, PrivacyActivity.class);
            // The value 2 makes PrivacyActivity show its privacy policy page.
            intent.putExtra("app_agreement", 2);
            startActivity(intent);
        });

        // commentAdapter must exist before presenter.answer below, because answerSuccess adds
        // items to it.
        commentAdapter = new CommentAdapter();

        binding.answerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.answerRecyclerView.setAdapter(commentAdapter);


        // These are three separate requests, answered through getVipTypeListSuccess, bcListSuccess
        // and answerSuccess.
        presenter.getVipTypeList();
        presenter.bcList();
        presenter.answer();
    }

    public final void setWxVisibility(VipTypeBean vipTypeBean) {
        Log.e("setWxVisibility", "" + vipTypeBean.getWxpayFlag());
        // Only a wxpayFlag of exactly 1 shows the WeChat option; any other value hides it.
        if (vipTypeBean.getWxpayFlag() == 1) {
            binding.rbWx.setVisibility(View.VISIBLE);
        } else {
            binding.rbWx.setVisibility(View.GONE);
            // With WeChat hidden, Alipay is selected so payType does not stay on WeChat.
            binding.rbAlipay.setChecked(true);
        }
    }

    public final void setRechargeHint(VipTypeBean vipTypeBean, List<VipTypeBean> typeBeanList) {
        if (vipTypeBean != null && typeBeanList != null) {
            // The text comes from CommonUtils.getHintByType for the chosen plan; typeBeanList is
            // only checked for null and is not otherwise used.
            binding.tvRenewHint.setText(CommonUtils.getInstance().getHintByType(vipTypeBean));
        }
    }

    /**
     * Pays for the given VIP type with the selected pay type: 1 Alipay, 2 WeChat.
     */
    public final void pay(VipTypeBean vipTypeBean) {
        Log.e("RechargeActivity", "pay");
        // Both maps carry product_id. The Alipay map adds paySite from the stored "paylocation"
        // value, and the WeChat map adds pay_type, which is 2 on this path.
        if (payType == 1) {
            //支付宝
            Map<String, Object> map = new HashMap<>();
            //VIPID
            map.put("product_id", vipTypeBean.getId());
            map.put("paySite", MmkvUtil.getString("paylocation", ""));
            // A price is sent only for a default plan (defaultFlag 1) with a non-zero showAmount
            // and a non-empty amountArr. For example, a plan with defaultFlag 0 sends only its id
            // and paySite.
            if (vipTypeBean.getDefaultFlag() == 1 && vipTypeBean.getShowAmount() != 0 && vipTypeBean.getAmountArr() != null && vipTypeBean.getAmountArr().size() > 0) {
                map.put("price", vipTypeBean.getShowAmount());
            }
            presenter.alipayVip(map);
        } else if (payType == 2) {
            //微信支付
            Map<String, Object> map = new HashMap<>();
            map.put("pay_type", payType);
            //VIPID
            map.put("product_id", vipTypeBean.getId());
            if (vipTypeBean.getDefaultFlag() == 1 && vipTypeBean.getShowAmount() != 0 && vipTypeBean.getAmountArr() != null && vipTypeBean.getAmountArr().size() > 0) {
                map.put("price", vipTypeBean.getShowAmount());
            }
            presenter.payVip(map);

        }

    }

    @Override
    public RechargePresenter initPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    public void payVipSuccess(String data) {
        Log.e("TAG", "data+" + data);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WXPayEvent event) {
        throw new NullPointerException();
    }

    @Override
    public void getVipTypeListSuccess(List<VipTypeBean> list) {
        Log.e("TAGGGGGG", "" + new Gson().toJson(list));
        // The span count equals the plan count, so all plans sit in one row; three plans give
        // three columns.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, list.size()));
        binding.recyclerView.setAdapter(mAdapter);
        // The old items are cleared, and the first plan is checked and selected before addData, so
        // the grid first draws with it highlighted and the WeChat option and hint already match
        // it.
        mAdapter.getData().clear();
        if (list.size() > 0) {
            list.get(0).setChecked(true);
            selectBean = list.get(0);
            setWxVisibility(list.get(0));
            setRechargeHint(selectBean, list);
        }

        mAdapter.addData(list);

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void bcListSuccess(List<String> data) {
        List<CharSequence> marqueeList = new ArrayList<>();
        for (String s : data) {
            // Each line has its full-width full stops removed and is parsed as HTML, so markup in
            // the text renders as styling in the marquee.
            marqueeList.add(Html.fromHtml(s.replace("。", "")));
        }
        MarqueeFactory marqueeFactory = new SimpleMF(this);
        marqueeFactory.setData(marqueeList);

        binding.marqueeView.setMarqueeFactory(marqueeFactory);
        binding.marqueeView.startFlipping();
    }

    public List<AnswerArrBean> fourList;
    public List<AnswerArrBean> moreList;


    @Override
    public void answerSuccess(AnswerBean answerBean) {
        if (answerBean != null) {
            binding.tvNum.setText("已有" + answerBean.getCount() + "人评论");
        }

        if (answerBean != null && answerBean.getData() != null && answerBean.getData().size() > 0) {
            List<AnswerArrBean> answerBeanData = answerBean.getData().get(0).getAnswerArr();
            Log.e("answerBeanData", "" + answerBeanData.size());
            // The first four comments show at once, and items five to ten are held for the "more"
            // button. For example, 7 comments give 4 shown and 3 held, and 15 give 4 shown and 6
            // held, with the rest dropped. With four or fewer, all are shown and the button is
            // hidden.
            if (answerBeanData.size() > 4) {
                fourList = answerBeanData.subList(0, 4);
                if (answerBeanData.size() >= 10) {
                    moreList = answerBeanData.subList(4, 10);
                } else {
                    moreList = answerBeanData.subList(4, answerBeanData.size());
                }

                commentAdapter.addData(fourList);
                binding.tvMore.setVisibility(View.VISIBLE);
            } else {
                commentAdapter.addData(answerBeanData);
                binding.tvMore.setVisibility(View.GONE);
            }
            commentAdapter.notifyDataSetChanged();
        }

    }

    public CommentAdapter commentAdapter;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int keyCode1 = keyCode;
        // The back key closes the screen directly and consumes the event; other keys go to the
        // default handling.
        if (keyCode1 == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void alipayVipSuccess(List<AliPayBean> alipay) {

        // Result codes are handled as follows: 1 means success, 0 means cancelled, 101 and 102
        // show and hide the loading dialog, and any other code is logged and shown as a failure.
        AliPayUtils.getInstance().alipayDouble(this, alipay, code -> {
            if (code == 1) {
                //支付成功
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new UpdateUserInfoEvent());
                        finish();
                    }
                }, 1000);
            } else if (code == 0) {
                Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
            } else if (code == 101) {
                loadingDialog.show();
            } else if (code == 102) {
                loadingDialog.dismiss();
            } else {
                Log.e("alipayDouble", "code=" + code);
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int statusBarBg() {
        return 0;
    }

    @Override
    public boolean statusBarTxtShade() {
        return false;
    }
}
