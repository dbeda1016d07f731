// Stand-in for com.shuyu.gsyvideoplayer.listener.VideoAllCallBack (GSYVideoPlayer), reduced to the
// two callbacks the app uses. objects[0] is the title and objects[1] the player view, as in the
// library.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    /** The player was released while it had a video (GSYVideoManager.releaseAllVideos). */
    void onComplete(String url, Object... objects);

    /** The video reached its end. */
    void onAutoComplete(String url, Object... objects);
}
