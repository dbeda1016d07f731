/*
 * Stand-in for AndroidAutoSize's configuration singleton (me.jessyan.autosize.AutoSizeConfig).
 * The real library rescales screen density per Activity/Fragment to a design width; this stand-in
 * does no rescaling (screens keep the device density), so it only keeps the setting the app makes.
 * Written from this app's caller only (VideoApp.initAppVM).
 */
package me.jessyan.autosize;

public class AutoSizeConfig {
    private static volatile AutoSizeConfig sInstance;

    private boolean mCustomFragment;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) {
                    sInstance = new AutoSizeConfig();
                }
            }
        }
        return sInstance;
    }

    /** Whether fragments that are not androidx/support fragments should also be adapted. */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        // Stored but never read, since nothing is rescaled here.
        mCustomFragment = customFragment;
        return this;
    }
}
