/*
 * Exposes a FrameLayout root through ViewBinding. With no inflate or bind, getRoot returns
 * whatever a caller stores in rootView.
 */
package com.elletix.qingdou.sping.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplashNewBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
