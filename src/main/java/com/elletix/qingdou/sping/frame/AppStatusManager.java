/*
 * Stores one status value in a lazily created singleton shared by all callers.
 */
package com.elletix.qingdou.sping.frame;

/**
 * 应用状态管理: 进程级标记。0 = 新进程或被系统回收后重建(BaseActivity 会重启应用), 闪屏页设为 1。
 */
public class AppStatusManager {

    public static AppStatusManager mInstance;

    /**
     * Lives only as long as the process, so a process rebuilt by the system starts again from 0,
     * whatever value was set before.
     */
    public int appStatus = 0;

    public static AppStatusManager getInstance() {
        if (mInstance == null) {
            synchronized (AppStatusManager.class) {
                if (mInstance == null) {
                    mInstance = new AppStatusManager();
                }
            }
        }
        return mInstance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
