/*
 * Gives typed access to the three image views of the activity_uninstall_retain layout, whose root
 * is a ConstraintLayout. The inflate overloads build the layout and delegate to bind, and bind can
 * also be called on a root inflated elsewhere. Lookups run in the order bg, ivRecharge,
 * ivUninstall. The first one that finds nothing ends binding with a NullPointerException carrying
 * that id's resource name.
 */
package com.elletix.qingdou.sping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.songhua.video.R;

/**
 * 卸载挽留页
 */
public final class ActivityUninstallRetainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final ImageView ivUninstall;

  public ActivityUninstallRetainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView ivRecharge, @NonNull ImageView ivUninstall) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivRecharge = ivRecharge;
    this.ivUninstall = ivUninstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUninstallRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUninstallRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout parameters from that parent. The
    // single-argument overload passes null, so the root then gets none from a parent.
    View root = inflater.inflate(R.layout.activity_uninstall_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUninstallRetainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg;
      // Searches the descendants of rootView but not rootView itself, so an id placed on the root
      // element would count as missing.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ivRecharge;
      ImageView ivRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.ivUninstall;
      ImageView ivUninstall = ViewBindings.findChildViewById(rootView, id);
      if (ivUninstall == null) {
        break missingId;
      }

      // Reached only when all three images were found. The constructor stores them in final fields
      // that stay fixed for the binding's lifetime.
      return new ActivityUninstallRetainBinding((ConstraintLayout) rootView, bg, ivRecharge,
          ivUninstall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
