// Stand-in for com.shuyu.gsyvideoplayer.player.PlayerFactory (GSYVideoPlayer): records which
// player-manager class the app selects. The stand-in has one (non-decoding) player, so the choice
// changes nothing.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    private static Class<?> sPlayerManager;

    public static void setPlayManager(Class<?> playManager) {
        sPlayerManager = playManager;
    }

}
