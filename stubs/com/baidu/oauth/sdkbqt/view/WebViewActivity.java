// Stand-in for com.baidu.oauth.sdkbqt.view.WebViewActivity, a screen of the Baidu ad SDK (bundled oauth web view). The app only checks activities
// against it (VideoApp.isAdActivity) to close ad screens under risk; it is not declared in the manifest.
package com.baidu.oauth.sdkbqt.view;

import android.app.Activity;

public class WebViewActivity extends Activity {
}
