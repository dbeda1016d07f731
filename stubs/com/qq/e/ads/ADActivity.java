// Stand-in for com.qq.e.ads.ADActivity, a screen of the Tencent GDT (Youlianghui) ad SDK. The app only checks activities
// against it (VideoApp.isAdActivity) to close ad screens under risk; it is not declared in the manifest.
package com.qq.e.ads;

import android.app.Activity;

public class ADActivity extends Activity {
}
