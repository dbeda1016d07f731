// Stand-in for com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity, a screen of the Pangle download library (app detail page). The app only checks activities
// against it (VideoApp.isAdActivity) to close ad screens under risk; it is not declared in the manifest.
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;

/**
 * Empty body: the library's app detail page shows nothing here.
 */
public class AppDetailInfoActivity extends Activity {
}
