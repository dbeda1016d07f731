/*
 * Tracks open activities in one lazily created shared stack, ignoring nulls and duplicates, and
 * can finish them all at once.
 */
package com.elletix.qingdou.sping.frame;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 栈管理, 由 BaseActivity 的 onCreate/onDestroy 维护。
 */
public class AppActivityManager {

    public static AppActivityManager mInstance;

    public Stack<Activity> activityStack = new Stack<>();

    public static AppActivityManager getAppManager() {
        if (mInstance == null) {
            synchronized (AppActivityManager.class) {
                if (mInstance == null) {
                    mInstance = new AppActivityManager();
                }
            }
        }
        return mInstance;
    }

    public void addActivity(Activity activity) {
        // contains keeps an activity from being stacked twice if it is added again.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * 关闭所有已打开的activity
     */
    public void finishAllActivity() {
        // Walks from the top down, so the newest activities finish first; e.g. the stack [A, B, C]
        // finishes C, then B, then A, skipping any that are already finishing.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once, so later removeActivity calls from the finished activities find nothing
        // to remove.
        activityStack.clear();
    }
}
