// Stand-in for com.ss.android.downloadlib.activity.TTDelegateActivity, a screen of the Pangle download library. The app only checks activities
// against it (VideoApp.isAdActivity) to close ad screens under risk; it is not declared in the manifest.
package com.ss.android.downloadlib.activity;

import android.app.Activity;

/**
 * Empty body: none of the library screen's own behaviour runs here.
 */
public class TTDelegateActivity extends Activity {
}
