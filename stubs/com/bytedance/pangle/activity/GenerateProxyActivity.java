// Stand-in for com.bytedance.pangle.activity.GenerateProxyActivity, a screen of the Pangle plugin framework. The app only checks activities
// against it (VideoApp.isAdActivity) to close ad screens under risk; it is not declared in the manifest.
package com.bytedance.pangle.activity;

import android.app.Activity;

public class GenerateProxyActivity extends Activity {
}
