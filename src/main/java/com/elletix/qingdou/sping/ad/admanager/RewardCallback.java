/*
 * Lifecycle events that RewardAdManager forwards for a rewarded video ad.
 */
package com.elletix.qingdou.sping.ad.admanager;

public interface RewardCallback {
    void adShow();

    void adClick();

    void adReward();

    void adClose();

    void adLoaded();

    void adLoadedFail();

}
