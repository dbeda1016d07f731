/*
 * Exposes a FrameLayout root as a ViewBinding; getRoot returns the public, non-final rootView
 * field, which nothing here assigns.
 */
package com.elletix.qingdou.sping.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAdBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
