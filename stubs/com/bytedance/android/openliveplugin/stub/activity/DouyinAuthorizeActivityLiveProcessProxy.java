// Stand-in for com.bytedance.android.openliveplugin.stub.activity.DouyinAuthorizeActivityLiveProcessProxy, a screen of the Pangle live plugin (Douyin authorisation). The app only checks activities
// against it (VideoApp.isAdActivity) to close ad screens under risk; it is not declared in the manifest.
package com.bytedance.android.openliveplugin.stub.activity;

import android.app.Activity;

public class DouyinAuthorizeActivityLiveProcessProxy extends Activity {
}
