/*
 * Lifecycle events that SplashAdManager forwards for a splash ad.
 */
package com.elletix.qingdou.sping.ad.admanager;

public interface SplashCallback {
    void adShow();

    void adClick();

    void adClose();

    void adLoaded();

    void adLoadedFail();
}
