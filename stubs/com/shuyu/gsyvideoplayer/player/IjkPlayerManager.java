// Stand-in for com.shuyu.gsyvideoplayer.player.IjkPlayerManager (GSYVideoPlayer, ijk backend): only
// the log level setting the app makes. Nothing native is loaded.
package com.shuyu.gsyvideoplayer.player;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkPlayerManager {

    private static int logLevel = IjkMediaPlayer.IJK_LOG_DEFAULT;

    public static void setLogLevel(int level) {
        logLevel = level;
    }

}
