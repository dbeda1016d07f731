// Stand-in for com.ss.android.socialbase.appdownloader.view.DownloadHandleNotificationActivity, a screen of the Pangle app downloader. The app only checks activities
// against it (VideoApp.isAdActivity) to close ad screens under risk; it is not declared in the manifest.
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;

/**
 * Empty body: the downloader screen's own handling is absent.
 */
public class DownloadHandleNotificationActivity extends Activity {
}
