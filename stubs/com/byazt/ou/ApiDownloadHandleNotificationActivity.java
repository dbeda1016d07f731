// Stand-in for com.byazt.ou.ApiDownloadHandleNotificationActivity, a screen of the Pangle (CSJ) ad SDK (obfuscated package). The app only checks activities
// against it (VideoApp.isAdActivity) to close ad screens under risk; it is not declared in the manifest.
package com.byazt.ou;

import android.app.Activity;

public class ApiDownloadHandleNotificationActivity extends Activity {
}
