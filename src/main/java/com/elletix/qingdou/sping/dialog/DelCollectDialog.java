/*
 * Asks the user to confirm deleting a collected item in a centered dialog that only its two
 * buttons can close. Delete notifies the optional OnDeleteClickListener, and both buttons dismiss
 * the dialog.
 */
package com.elletix.qingdou.sping.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elletix.qingdou.sping.utils.Util;
import com.songhua.video.R;

/**
 * 删除收藏弹窗
 */
public class DelCollectDialog extends Dialog {

    public Context mContext;

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    /**
     * Read at click time, so setting it after show() still works. Null is allowed.
     */
    public OnDeleteClickListener onDeleteClickListener;

    public DelCollectDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 80% of the screen width, truncated to int: a screen 1080 px wide gives 864 px.
        lp.width = (int) (Util.getScreenWidth(mContext) * 0.80);
        dialogWindow.setAttributes(lp);


        // Back presses and outside taps do not dismiss it, so the user must pick Cancel or Delete.
        setCancelable(false);
        setContentView(R.layout.dialog_del_collect);

        TextView tvCancel = findViewById(R.id.tvCancel);
        TextView tvDel = findViewById(R.id.tvDel);

        tvCancel.setOnClickListener(view -> dismiss());
        // The dialog is dismissed even when no listener is set.
        tvDel.setOnClickListener(view -> {
            if (null != onDeleteClickListener)
                onDeleteClickListener.delete();
            dismiss();
        });
    }


    public interface OnDeleteClickListener {
        void delete();
    }
}
