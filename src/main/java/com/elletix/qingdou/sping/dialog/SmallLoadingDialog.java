/*
 * Shows a small centered loading indicator: a transparent, untitled dialog whose image view plays
 * an animated GIF loaded with Glide.
 */
package com.elletix.qingdou.sping.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.songhua.video.R;

public class SmallLoadingDialog extends Dialog {

    public Context mContext;

    public SmallLoadingDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must run before setContentView below, because window features cannot be requested once
        // content is set.
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        dialogWindow.setAttributes(lp);
        // Back presses and outside taps do not close it, so the caller has to dismiss it when
        // loading ends.
        setCancelable(false);
        setContentView(R.layout.dialog_small_loading);
        ImageView ivLoading = findViewById(R.id.iv);

        // asGif keeps the drawable animated. DiskCacheStrategy.ALL caches both the source and the
        // decoded result on disk.
        Glide.with(mContext).asGif().load(R.drawable.loading).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivLoading);
    }
}
