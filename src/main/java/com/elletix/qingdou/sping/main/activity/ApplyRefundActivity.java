/*
 * Collects a refund request for one order: the order from the intent, a name, a phone number, a
 * reason picked from a drop-down list and an optional remark, then hands them to ApplyRefundVM.
 * When the view model emits a result, the success screen opens a second later. A contact link
 * looks up cached customer-service entries and opens a dialog for the preferred contact type.
 */
package com.elletix.qingdou.sping.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elletix.qingdou.sping.adapter.RefundCauseAdapter;
import com.elletix.qingdou.sping.bean.AppCsBean;
import com.elletix.qingdou.sping.bean.PayNotesBeanItem;
import com.elletix.qingdou.sping.bean.ReasonBean;
import com.elletix.qingdou.sping.databinding.ActivityApplyRefundBinding;
import com.elletix.qingdou.sping.dialog.DialogUtils;
import com.elletix.qingdou.sping.frame.BaseDiffActivity;
import com.elletix.qingdou.sping.main.vm.ApplyRefundVM;
import com.elletix.qingdou.sping.utils.UserDataManager;
import com.songhua.video.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 申请退款
 */
public class ApplyRefundActivity extends BaseDiffActivity<ActivityApplyRefundBinding, ApplyRefundVM> {


    /**
     * Order from the "data" extra. If it is null, the order number label stays unset and an empty
     * orderNo is submitted.
     */
    public PayNotesBeanItem payItem;
    public List<ReasonBean> reasonList;
    public PopupWindow popupWindow;
    public RefundCauseAdapter popAdapter;
    /**
     * Reason chosen in the pop-up; submission stops with a toast while this is null.
     */
    public ReasonBean selectReason;


    @Override
    public ActivityApplyRefundBinding setViewBinding() {
        return ActivityApplyRefundBinding.inflate(layoutInflater);
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        setCenterMainTitle("申请退款");
        payItem = (PayNotesBeanItem) getIntent().getSerializableExtra("data");
        if (payItem != null) {
            mBinding.tvOrderNumber.setText(payItem.getOrderNo());
        }
        // Reason options from the "ReasonList" extra, loaded into the adapter only when the pop-up
        // is first built.
        reasonList = (List<ReasonBean>) getIntent().getSerializableExtra("ReasonList");
        popAdapter = new RefundCauseAdapter();
        // Picking a row stores the reason, shows its text in the field and closes the pop-up.
        popAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectReason = popAdapter.getData().get(position);
            mBinding.tvRefundCause.setText(popAdapter.getData().get(position).getText());
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });


        mBinding.tvRefundCause.setOnClickListener(view -> {
            showReasonPop();
        });

        // The checks run in the order name, phone, reason and stop at the first gap. Only
        // emptiness is checked, so the phone number's length or format is not checked here.
        mBinding.tvSubmitApply.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mBinding.edName.getText().toString())) {
                Toast.makeText(this, "请输入名称", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(mBinding.edPhone.getText().toString())) {
                Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            if (selectReason == null) {
                Toast.makeText(this, "请选择退款原因", Toast.LENGTH_SHORT).show();
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("orderNo", payItem == null ? "" : payItem.getOrderNo());
            map.put("userName", mBinding.edName.getText().toString().trim());
            map.put("mobile", mBinding.edPhone.getText().toString().trim());
            // The server receives the reason's value, not its display text.
            map.put("refundReason", selectReason.getValue());
            map.put("remark", mBinding.edProposeComplain.getText().toString().trim());
            mViewModel.submitrefund(getLifecycle(), map);
        });
        mBinding.tvContactService.setText(Html.fromHtml("如有疑问，请<font color='#F7625E'>联系客服</font>"));
        mBinding.tvContactService.setOnClickListener(v -> {
            UserDataManager.getInstance().getAppCsOfCache(list -> this.getAppCsSuccess(list));
        });

    }


    @Override
    public void onInitData() {
        // Any emitted result, whatever its content, opens the success screen after 1000 ms with
        // the same order passed on, then closes this screen.
        mViewModel.submitrefundData.observe(this, result -> {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(ApplyRefundActivity.this, ApplyRefundSuccessActivity.class);
                    intent.putExtra("data", payItem);
                    startActivity(intent);
                    finish();
                }
            }, 1000);
        });
    }

    @Override
    public Class<ApplyRefundVM> viewModelClass() {
        return ApplyRefundVM.class;
    }

    public void showReasonPop() {

        // The pop-up is built once and reused. Its width is taken from selectLayout at the first
        // opening, and the reasons are added only then, so later openings don't add them a second
        // time.
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_refund_cause, null, false);
            popupWindow = new PopupWindow(view, mBinding.selectLayout.getWidth(), RecyclerView.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_ffffff_500301_5));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            RecyclerView popRecyclerView = view.findViewById(R.id.popRecyclerView);
            popRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            popRecyclerView.setAdapter(popAdapter);
            popAdapter.addData(reasonList);
        }

        popupWindow.showAsDropDown(mBinding.selectLayout);

    }


    /**
     * Picks one contact by priority: type 3 first, then 2, then 1, using the codes listed on
     * getAppCsBeanForType. A null or empty list, or one with none of these types, shows nothing.
     */
    public void getAppCsSuccess(List<AppCsBean> appCsBeans) {
        if (appCsBeans != null && appCsBeans.size() > 0) {
            if (getAppCsBeanForType(appCsBeans, 3) != null) {
                showServiceDialog(getAppCsBeanForType(appCsBeans, 3), 3);//微信
            } else if (getAppCsBeanForType(appCsBeans, 2) != null) {
                showServiceDialog(getAppCsBeanForType(appCsBeans, 2), 2);//qq群
            } else if (getAppCsBeanForType(appCsBeans, 1) != null) {
                String qq = getAppCsBeanForType(appCsBeans, 1).getVal();
                showServiceDialog(getAppCsBeanForType(appCsBeans, 1), 1);//qq
            }
        }
    }

    /**
     * @param type 1 qq 2 qq群 3 微信
     */
    public AppCsBean getAppCsBeanForType(List<AppCsBean> appCsBeans, int type) {
        // Returns the first entry with the given type, or null if none matches.
        for (int i = 0; i < appCsBeans.size(); i++) {
            if (appCsBeans.get(i).getType() == type) {
                return appCsBeans.get(i);
            }
        }
        return null;
    }

    /**
     * The dialog's confirm action copies the value for types 3 and 2 and opens a QQ chat for type
     * 1. Exceptions from the type 1 launch are swallowed.
     */
    public final void showServiceDialog(AppCsBean bean, int type) {
            DialogUtils.getInstance().showContactServiceDialog(this, bean, type, true, () -> {
                if (type == 3) {
                    copyPhone(bean.getVal());//微信
                } else if (type == 2) {
                    copyPhone(bean.getVal());//qq群
                } else if (type == 1) {
                    try {
                        getPermissionRequest(bean.getVal());//qq
                    } catch (Exception e) {
                    }
                }
            });

    }


    /**
     * Copies the text to the system clipboard as plain text and confirms with a toast.
     */
    public final void copyPhone(String text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", text);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        Toast.makeText(this, "已复制在剪切板", Toast.LENGTH_SHORT).show();
    }

    public final void getPermissionRequest(String qq) {
        if (UserDataManager.getInstance().isQQClientAvailable(this)) {
            // Builds a QQ chat URI from the number, for example uin=12345 for "12345". It is used
            // only when the QQ client is detected; otherwise a toast is shown.
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            Toast.makeText(this, getResources().getString(R.string.no_find_install_qq), Toast.LENGTH_SHORT).show();
        }

    }
}
