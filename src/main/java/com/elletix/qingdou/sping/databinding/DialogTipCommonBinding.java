/*
 * Exposes a LinearLayout root as a ViewBinding. With no inflate or bind, rootView holds whatever a
 * caller assigns.
 */
package com.elletix.qingdou.sping.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogTipCommonBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
