/*
 * Shows a consent dialog that cannot be cancelled, with a body text linking to the privacy policy
 * and user agreement pages. onCreate sizes the window, inflates the layout and turns two titles
 * inside the hint string into blue clickable spans. Each span opens PrivacyActivity with a
 * different "app_agreement" value. Agreeing only dismisses the dialog. Disagreeing also finishes
 * the host screen when the constructor's context is an Activity.
 */
package com.elletix.qingdou.sping.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elletix.qingdou.sping.main.activity.PrivacyActivity;
import com.elletix.qingdou.sping.utils.Util;
import com.songhua.video.R;

public class SplashAgreementDialog extends Dialog {
    /**
     * Used for resources, screen width and the Activity check on disagree, so it must be the host
     * Activity for the disagree button to close that screen.
     */
    public Context mContext;

    public SplashAgreementDialog(@NonNull Context context) {
        super(context);
        this.mContext =context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is 80% of the screen, truncated to int: a 1080 px wide screen gives an 864 px
        // dialog.
        layoutParams.width = (int) (Util.getScreenWidth(mContext) * 0.8);
        window.setAttributes(layoutParams);
        // Back presses and outside taps cannot close it, so only the two buttons do.
        setCancelable(false);
        setContentView(R.layout.dialog_splash_agreement);

        TextView tvAgree = findViewById(R.id.tvAgree);
        TextView tvDisagree = findViewById(R.id.tvDisagree);
        TextView tvContent = findViewById(R.id.tvContent);

        String appName = mContext.getResources().getString(R.string.home_user_agreement_and_privacy_policy_hint);
        SpannableStringBuilder mTvSp = new SpannableStringBuilder();
        mTvSp.append(appName);
        // Both spans below are six characters long, which is the length of each title with its 《 》
        // marks. The start positions come from searching the hint string, so the resource must
        // contain both titles exactly as written here.
        int startIndex = appName.indexOf("《隐私政策》");
        int endIndex = appName.indexOf("《用户协议》");
        mTvSp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //清除背景色
                if (widget instanceof TextView) {
                    ((TextView) widget).setHighlightColor(mContext.getResources().getColor(R.color.transparent));
                }
                Intent intent = new Intent(widget.getContext(), PrivacyActivity.class);
                // The 《隐私政策》 span sends 0 and the 《用户协议》 span below sends 1, so the opened page
                // can tell which link was tapped.
                intent.putExtra("app_agreement", 0);
                widget.getContext().startActivity(intent);
            }

            // Draws the linked title in blue with no underline and no shadow, replacing the
            // default link look.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#397FF2"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, startIndex, startIndex + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mTvSp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //清除背景色
                if (widget instanceof TextView) {
                    ((TextView) widget).setHighlightColor(mContext.getResources().getColor(R.color.transparent));
                }
                Intent intent = new Intent(widget.getContext(), PrivacyActivity.class);
                intent.putExtra("app_agreement", 1);
                widget.getContext().startActivity(intent);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#397FF2"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, endIndex, endIndex + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        tvContent.setText(mTvSp);
        // Without LinkMovementMethod the TextView does not pass taps to a ClickableSpan, so
        // neither title would open anything.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        //同意授权
        tvAgree.setOnClickListener(v -> {
            dismiss();
        });

        //拒绝授权: closes the screen that asked, as the splash's own agreement dialog does
        tvDisagree.setOnClickListener(v -> {
            dismiss();
            // Only an Activity context can be finished; with any other context the dialog just
            // closes.
            if (mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }
        });
    }
}
