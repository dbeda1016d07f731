/*
 * Exposes a ScrollView root as a ViewBinding; getRoot returns the public, non-final rootView
 * field, which nothing here assigns.
 */
package com.elletix.qingdou.sping.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentMineNewBinding implements ViewBinding {
  @NonNull
  public ScrollView rootView;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
