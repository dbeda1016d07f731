// Stand-in for com.shuyu.gsyvideoplayer.GSYVideoManager (GSYVideoPlayer, CarGuo). It decodes
// nothing: it only remembers which player view is the current one, with that player's play tag and
// list position, and forwards pause / resume / release to it.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class GSYVideoManager {

    private static GSYVideoManager videoManager;

    /** The player that started last and has not been released. */
    private GSYVideoView listener;

    /** Same "nothing is playing" values as the library: an empty tag and position -22. */
    private String playTag = "";
    private int playPosition = -22;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag == null ? "" : playTag;
    }

    public GSYVideoView listener() {
        return listener;
    }

    public void setListener(GSYVideoView listener) {
        this.listener = listener;
    }

    /**
     * Ends the current player (it gets onCompletion, as with the library) and forgets tag and
     * position.
     */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYVideoView current = manager.listener;
        manager.listener = null;
        manager.playTag = "";
        manager.playPosition = -22;
        if (current != null) {
            current.onCompletion();
        }
    }

    public static void onPause() {
        GSYVideoView current = instance().listener;
        if (current != null) {
            current.onVideoPause();
        }
    }

    /**
     * @param seek the library seeks back to the saved position when true; the stand-in has no
     *             position to seek to, so only the state changes.
     */
    public static void onResume(boolean seek) {
        GSYVideoView current = instance().listener;
        if (current != null) {
            current.onVideoResume(seek);
        }
    }
}
