/*
 * Thin wrapper over utils.DialogUtils. It adds an optional window animation to the dialog it
 * creates.
 */
package com.elletix.qingdou.sping.twmanager.utils;

import android.app.Dialog;
import android.content.Context;

import com.elletix.qingdou.sping.utils.DialogUtils;
import com.songhua.video.R;

/**
 * 创建并显示对话框, 实现见 utils.DialogUtils。
 */
public class DialogUtil {

    public static Dialog createDialog(Context context, int layout, float rate, float height, int gravity) {
        // Returns DialogUtils' dialog unchanged, with whatever animation that method gives it.
        return DialogUtils.createDialog(context, layout, rate, height, gravity);
    }

    public static Dialog createDialog(Context context, int layout, float rate, float height, int gravity, boolean animation) {
        Dialog dialog = DialogUtils.createDialog(context, layout, rate, height, gravity);
        if (animation) {
            // The style is set after creation, and only when animation is true; otherwise the
            // dialog keeps DialogUtils' setting.
            dialog.getWindow().setWindowAnimations(R.style.DialogBaseAnimation);
        }
        return dialog;
    }
}
