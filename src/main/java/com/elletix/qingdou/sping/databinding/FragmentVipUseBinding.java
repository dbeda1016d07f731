/*
 * Wraps the fragment_vip_use layout, whose ConstraintLayout root is the only view it references,
 * so bind looks up no children.
 */
package com.elletix.qingdou.sping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.songhua.video.R;

public final class FragmentVipUseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentVipUseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but attached only through the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vip_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipUseBinding bind(@NonNull View rootView) {
    // With no child lookup here to fail on a null root, this check is what rejects one; the cast
    // below would let null through without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentVipUseBinding((ConstraintLayout) rootView);
  }
}
