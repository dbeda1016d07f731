/*
 * Bottom sheet showing a membership price with a repeating countdown and three buttons: recharge,
 * uninstall and close. The owner sets callbacks through setOnRechargeClickListener and
 * setOnUninstallClickListener before the dialog is shown. The recharge and uninstall buttons run
 * their callback, if one is set, then stop the timer and dismiss; close only stops the timer and
 * dismisses. The countdown restarts from CommonUtils each time it ends, and it is stopped again on
 * any dismissal, including dismissals that do not come from a button.
 */
package com.elletix.qingdou.sping.twmanager.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elletix.qingdou.sping.bean.VipTypeBean;
import com.elletix.qingdou.sping.utils.CommonUtils;
import com.elletix.qingdou.sping.utils.Util;
import com.elletix.qingdou.sping.weight.UninstallDialogTimerView;
import com.songhua.video.R;

public class UninstallDialog extends Dialog {

    public Context mContext;
    public VipTypeBean vipTypeBean;
    public OnRechargeClickListener onRechargeClickListener;
    public OnUninstallClickListener onUninstallClickListener;

    public UninstallDialog(@NonNull Context context, VipTypeBean vipTypeBean) {
        super(context, R.style.dialog_base_style);
        mContext = context;
        this.vipTypeBean = vipTypeBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        // Window setup runs before setContentView, which requestFeature requires. The window is
        // aligned to the bottom, has no padding, has a transparent background and is as wide as
        // the screen.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE  | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = Util.getScreenWidth(mContext);
        dialogWindow.setAttributes(lp);
        setContentView(R.layout.dialog_uninstall);

        UninstallDialogTimerView timerView = findViewById(R.id.timerView);

        TextView amount = findViewById(R.id.amount);
        // Concatenating with an empty string turns the amount into text whatever its numeric type.
        // A bare int would select the setText overload that treats the value as a string resource
        // id.
        amount.setText(vipTypeBean.getAmount() + "");

        // getCountDownTime supplies three values, which are passed in order to setTime. Each
        // completed run fetches a fresh set, so the timer keeps looping while the dialog is open.
        int[] countDownTime = CommonUtils.getInstance().getCountDownTime();
        timerView.setTime(countDownTime[0], countDownTime[1], countDownTime[2]);
        timerView.start();
        // 倒计时结束后重新开始计时
        timerView.setOnCountdownEndListener(() -> {
            int[] countDownTime1 = CommonUtils.getInstance().getCountDownTime();
            timerView.setTime(countDownTime1[0], countDownTime1[1], countDownTime1[2]);
            timerView.start();
        });
        TextView buy = findViewById(R.id.tvRecharge);
        TextView unload = findViewById(R.id.unload);
        ImageView ivClose = findViewById(R.id.ivClose);
        // If no listener is set, the button only stops the timer and closes the dialog.
        buy.setOnClickListener(v -> {
            if (onRechargeClickListener != null) {
                onRechargeClickListener.recharge();
            }
            timerView.stop();
            dismiss();
        });
        unload.setOnClickListener(v -> {
            if (onUninstallClickListener != null) {
                onUninstallClickListener.uninstall();
            }
            timerView.stop();
            dismiss();
        });
        ivClose.setOnClickListener(v -> {
            timerView.stop();
            dismiss();
        });
        // Catches dismissals that bypass the buttons, so the looping timer does not keep running.
        // After a button tap, stop runs a second time here.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                timerView.stop();
            }
        });

    }
    public void setOnRechargeClickListener(OnRechargeClickListener onRechargeClickListener){
        this.onRechargeClickListener = onRechargeClickListener;
    }
    public void setOnUninstallClickListener(OnUninstallClickListener onUninstallClickListener){
        this.onUninstallClickListener = onUninstallClickListener;
    }
    public interface OnRechargeClickListener{
        void recharge();
    }
    public interface OnUninstallClickListener{
        void uninstall();
    }

}
