/*
 * Receives the events InterstitialAdManager reports for an interstitial request.
 */
package com.elletix.qingdou.sping.ad.admanager;

public interface InterstitialCallback {
    void adClose();
    void adShow();
    void adClick();
    void adLoaded();
    void adLoadedFail();
}
