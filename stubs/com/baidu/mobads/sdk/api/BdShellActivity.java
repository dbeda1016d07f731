// Stand-in for com.baidu.mobads.sdk.api.BdShellActivity, a screen of the Baidu Mobads ad SDK. The app only checks activities
// against it (VideoApp.isAdActivity) to close ad screens under risk; it is not declared in the manifest.
package com.baidu.mobads.sdk.api;

import android.app.Activity;

public class BdShellActivity extends Activity {
}
