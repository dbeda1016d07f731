// Stand-in for com.byazt.dvq.TTTransparentActivity, a screen of the Pangle (CSJ) ad SDK (obfuscated package). The app only checks activities
// against it (VideoApp.isAdActivity) to close ad screens under risk; it is not declared in the manifest.
package com.byazt.dvq;

import android.app.Activity;

public class TTTransparentActivity extends Activity {
}
