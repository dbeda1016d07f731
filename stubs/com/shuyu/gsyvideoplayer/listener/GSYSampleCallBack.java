// Stand-in for com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack (GSYVideoPlayer): a
// VideoAllCallBack whose methods do nothing until a subclass overrides them.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {

    @Override
    public void onComplete(String url, Object... objects) {
        // No default action: callers override the events they care about.
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        // No default action: callers override the events they care about.
    }
}
