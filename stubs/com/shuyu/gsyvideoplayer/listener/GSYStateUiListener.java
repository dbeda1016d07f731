// Stand-in for com.shuyu.gsyvideoplayer.listener.GSYStateUiListener (GSYVideoPlayer): told each
// state the player view enters (GSYVideoView.CURRENT_STATE_*).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
