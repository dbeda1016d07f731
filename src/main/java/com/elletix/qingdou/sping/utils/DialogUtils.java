/*
 * Builds Dialogs with the base dialog style, an inflated layout, the given gravity and zero decor
 * padding. Both methods size the window through its LayoutParams before setting the content view.
 * The first method sizes by a fraction of the screen width and shows the dialog at once; touches
 * outside it do not dismiss it. The second method returns the dialog unshown. It can be dismissed
 * by an outside touch and can use an enter/exit animation.
 */
package com.elletix.qingdou.sping.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.StyleRes;

import com.songhua.video.R;

public class DialogUtils {
    /**
     * @param activity 上下文
     * @param layout   布局
     */
    public static Dialog createDialog(Context activity, int layout, float rate, float dialogHeight, int gravity) {

        final Dialog dialog = new Dialog(activity, R.style.dialog_base_style);

        View view = LayoutInflater.from(activity).inflate(layout, null);

        Window dialogWindow = dialog.getWindow();

        int screenWidth = 0;

        dialogWindow.setGravity(gravity);

        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        // Uses the system Resources, so the width is the whole-display width and not one from the
        // Context's own configuration.
        Resources resources = Resources.getSystem();

        DisplayMetrics dm = resources.getDisplayMetrics();

        screenWidth = dm.widthPixels;

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (rate > 0) {
            // rate is a fraction of the screen width: 0.8 on a 1080-pixel screen gives 864; 0 or
            // below keeps MATCH_PARENT.
            lp.width = (int) (screenWidth * rate);
        }
        if (dialogHeight > 0) {
            // dialogHeight is taken as pixels and truncated; 0 or below keeps WRAP_CONTENT.
            lp.height = (int) dialogHeight;
        }

        dialog.setCanceledOnTouchOutside(false);

        dialogWindow.setAttributes(lp);

        dialog.setContentView(view);

        dialog.show();

        return dialog;
    }

    /**
     * 创建Dialog
     *
     * @param context
     * @param contentView 视图
     * @param gravity
     * @param animation   动画
     * @param <T>
     */
    public static <T> Dialog createDialog(Context context, @StyleRes int theme, int contentView, float width, float height ,int gravity, boolean animation) {
        final Dialog dialog = new Dialog(context, R.style.dialog_base_style);

        View v = LayoutInflater.from(context).inflate(contentView, null);

        Window window = dialog.getWindow();

        window.setGravity(gravity);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用

        DisplayMetrics metrics =new DisplayMetrics();
        d.getMetrics(metrics);

        WindowManager.LayoutParams params = window.getAttributes(); // 获取对话框当前的参数值

        // Any positive width gives 80 percent of the display width, whatever the value is: 1080
        // pixels gives 864.
        if (width > 0) {
            params.width = (int) (metrics.widthPixels * 0.8F); // 宽度为屏幕80%
        } else {
            params .width = ViewGroup.LayoutParams.MATCH_PARENT ;
        }

        if(height>0){
            params.height = (int) height;
        }else {
            params .height = ViewGroup.LayoutParams.WRAP_CONTENT ;
        }

        if (animation) {
            window.setWindowAnimations(R.style.DialogBaseAnimation);  //添加动画
        }

        dialog.setCanceledOnTouchOutside(true);

        window.setAttributes(params);

        dialog.setContentView(v);

        return dialog;
    }
}
