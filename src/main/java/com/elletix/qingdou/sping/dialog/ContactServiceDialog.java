/*
 * Shows a bottom-anchored, full-width sheet with one customer service number and its online hours,
 * both read from an AppCsBean. The type field picks the title, the action button text and whether
 * a QQ icon sits beside the number. A purchase record link appears only when the bean asks for it,
 * and it opens BuyRecordActivity. Every button closes the sheet. The action button first notifies
 * the optional ContactServiceClickListener and leaves what happens next to that listener.
 */
package com.elletix.qingdou.sping.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elletix.qingdou.sping.bean.AppCsBean;
import com.elletix.qingdou.sping.main.activity.BuyRecordActivity;
import com.elletix.qingdou.sping.utils.Util;
import com.songhua.video.R;

/**
 * 联系客服弹窗
 */
public class ContactServiceDialog extends Dialog {

    public Context mContext;
    /**
     * Type 3 (telephone) is also handled in onCreate. Any other value skips every branch there, so
     * the title and button keep the layout's own text.
     */
    public int type;//1:QQ 2:手机号
    public boolean isThisActivity;
    /**
     * Only the five-argument constructor sets this. onCreate reads it without a null check, so it
     * must be assigned before the dialog is shown.
     */
    public AppCsBean bean;

    /**
     * Read only when the action button is tapped, so it may be set after show(). Null means the
     * button just closes the dialog.
     */
    public ContactServiceClickListener contactServiceClickListener;

    public void setContactServiceClickListener(ContactServiceClickListener contactServiceClickListener) {
        this.contactServiceClickListener = contactServiceClickListener;
    }

    public ContactServiceDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public ContactServiceDialog(@NonNull Context context, AppCsBean bean, int type, boolean isThisActivity, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        this.bean = bean;
        this.type = type;
        this.isThisActivity = isThisActivity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Window features must be requested before setContentView, which is why this comes ahead
        // of the layout being set below.
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width equals the full screen width from Util. With gravity BOTTOM, this makes the
        // dialog a sheet along the lower edge.
        lp.width = Util.getScreenWidth(mContext);

        dialogWindow.setAttributes(lp);
        setContentView(R.layout.dialog_contact_service);

        TextView tvTitle = findViewById(R.id.title);
        TextView tvContact = findViewById(R.id.tvContact);
        ImageView ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(view -> dismiss());

        // 获取QQ 手机号
        TextView tvNumber = findViewById(R.id.tvNumber);
        tvNumber.setText(bean.getVal() + "");

        TextView tvTime = findViewById(R.id.tvTime);
        tvTime.setText("客服在线时间：" + bean.getStartTime() + "~" + bean.getEndTime());

        TextView tvPurchaseRecord = findViewById(R.id.tvPurchaseRecord);
        Log.e("tvPurchaseRecord", bean.getShowBtn() + "");
        // Shown only for the exact string "1". Null or "" hide it through isEmpty, and values such
        // as "0" or "true" hide it through the equals check.
        if (TextUtils.isEmpty(bean.getShowBtn())) {
            tvPurchaseRecord.setVisibility(View.GONE);
        } else {
            tvPurchaseRecord.setVisibility(bean.getShowBtn().equals("1") ? View.VISIBLE : View.GONE);
        }
        tvPurchaseRecord.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, BuyRecordActivity.class));
            dismiss();
        });

        // The QQ icon is loaded for every type but attached only in the type 1 branch.
        @SuppressLint("UseCompatLoadingForDrawables")
        Drawable qqDrawable = mContext.getResources().getDrawable(R.drawable.ic_qq);
        // 这一步必须要做,否则不会显示.
        qqDrawable.setBounds(0, 0, qqDrawable.getMinimumWidth(), qqDrawable.getMinimumHeight());
        if (type == 3) {
            tvTitle.setText("官方客服电话");
            tvContact.setText("复制");
            // Types 2 and 3 clear any compound drawable, so the number shows without an icon.
            tvNumber.setCompoundDrawables(null, null, null, null);
        } else if (type == 2) {
            tvTitle.setText("官方客服手机号");
            tvContact.setText("复制");
            tvNumber.setCompoundDrawables(null, null, null, null);
        } else if (type == 1) {
            tvTitle.setText("官方客服QQ号");
            tvContact.setText("联系");

            tvNumber.setCompoundDrawables(qqDrawable, null, null, null);
        }
        // The dialog does nothing with the number itself. It calls the listener, if one is set,
        // and then dismisses.
        tvContact.setOnClickListener(view -> {
            if (null != contactServiceClickListener) {
                contactServiceClickListener.contactService();
            }
            dismiss();
        });
    }

    public interface ContactServiceClickListener {
        void contactService();
    }
}
