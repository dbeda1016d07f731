/*
 * Builds, wires and shows the app's dialogs from one place. Each show method creates a fresh
 * dialog per call and keeps no reference to it, so the singleton holds no other state.
 */
package com.elletix.qingdou.sping.dialog;

import android.content.Context;

import com.elletix.qingdou.sping.bean.AppCsBean;
import com.elletix.qingdou.sping.bean.VipTypeBean;
import com.elletix.qingdou.sping.twmanager.ui.UninstallDialog;
import com.songhua.video.R;

public class DialogUtils {

    public static DialogUtils mInstance;

    /**
     * Lazily creates the single instance. The second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static DialogUtils getInstance() {
        if (mInstance == null) {
            synchronized (DialogUtils.class) {
                if (mInstance == null) {
                    mInstance = new DialogUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * @param type 1:QQ 2:手机号 3:电话
     */
    public void showContactServiceDialog(Context mContext, AppCsBean bean, int type, boolean isThisActivity, ContactServiceDialog.ContactServiceClickListener contactServiceClickListener) {
        ContactServiceDialog mContactServiceDialog = new ContactServiceDialog(mContext, bean, type, isThisActivity, R.style.dialog_base_style);
        mContactServiceDialog.show();
        // The listener is attached after show(). This works because ContactServiceDialog reads it
        // only when its button is tapped.
        mContactServiceDialog.setContactServiceClickListener(contactServiceClickListener);
    }

    public void showUninstallDialog(Context mContext, VipTypeBean bean, UninstallDialog.OnRechargeClickListener onRechargeClickListener, UninstallDialog.OnUninstallClickListener onUninstallClickListener) {
        UninstallDialog mUninstallDialog = new UninstallDialog(mContext, bean);
        mUninstallDialog.setOnRechargeClickListener(onRechargeClickListener);
        mUninstallDialog.setOnUninstallClickListener(onUninstallClickListener);
        mUninstallDialog.show();
    }

    public void showDelCollectDialog(Context mContext, DelCollectDialog.OnDeleteClickListener onDeleteClickListener) {
        // Uses the dialog's default theme, unlike the contact dialog, which passes
        // dialog_base_style.
        DelCollectDialog mDelCollectDialog = new DelCollectDialog(mContext);
        mDelCollectDialog.setOnDeleteClickListener(onDeleteClickListener);
        mDelCollectDialog.show();
    }
}
