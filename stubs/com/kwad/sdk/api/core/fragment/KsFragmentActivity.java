// Stand-in for com.kwad.sdk.api.core.fragment.KsFragmentActivity, a screen of the Kuaishou (kwad) ad SDK. The app only checks activities
// against it (VideoApp.isAdActivity) to close ad screens under risk; it is not declared in the manifest.
package com.kwad.sdk.api.core.fragment;

import android.app.Activity;

public class KsFragmentActivity extends Activity {
}
