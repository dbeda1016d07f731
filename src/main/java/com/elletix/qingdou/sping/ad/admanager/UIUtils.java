/*
 * Static helpers that read the current DisplayMetrics from a Context's resources on every call, so
 * nothing is cached between calls.
 */
package com.elletix.qingdou.sping.ad.admanager;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Screen sizes and unit conversions for the ad slots, and detaching ad views before reuse.
 */
public class UIUtils {

    /**
     * Detaches the view from its parent; a null view or a view without a parent is left alone.
     */
    public static void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        // The instanceof check also skips a parent that is not a ViewGroup, such as the root of a
        // window, which has no removeView.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    public static int getScreenWidthInPx(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        // Example: 1080 px wide at density 3.0 gives 360.0 dp.
        return px2dip(context, getScreenWidthInPx(context));
    }

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5, plus 0.5 is 28.0, cast to 28. Without it the cast would truncate.
        return (int) (dp * density + 0.5f);
    }

    public static float px2dip(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        // Returns an unrounded float, so 1080 px at density 2.75 gives about 392.7 dp.
        return px / density;
    }
}
