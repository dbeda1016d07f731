// Stand-in for com.kwad.sdk.api.proxy.BaseProxyActivity, a screen of the Kuaishou (kwad) ad SDK. The app only checks activities
// against it (VideoApp.isAdActivity) to close ad screens under risk; it is not declared in the manifest.
package com.kwad.sdk.api.proxy;

import android.app.Activity;

public class BaseProxyActivity extends Activity {
}
