/*
 * Wraps an included ConstraintLayout holding a background image, three image views and a recharge
 * image. bind looks up each child by id in a fixed order and fails on the first one that is
 * absent. The views it finds are kept in final fields for direct access.
 */
package com.elletix.qingdou.sping.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.songhua.video.R;

/**
 * Binding for an included layout. It has no inflate methods, so it is only built by bind from a
 * view already in the hierarchy.
 */
public final class ActivityDesktopInclude3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * The same object as rootView after bind, so changes made through one show through the other.
   */
  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivRecharge;

  /**
   * Stores the given views with no lookup or null check; only bind verifies that they exist.
   */
  public ActivityDesktopInclude3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout bgLayout, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView ivRecharge) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgLayout = bgLayout;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivRecharge = ivRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesktopInclude3Binding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view, and id then names that view in the exception.
    missingId: {
      // Order matters only for the error: with bg and iv2 both absent, the exception names bg
      // because bg is looked up first.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // The root itself carries the bgLayout role, so it is cast rather than searched for among
      // its children. rootView and bgLayout then refer to the same view, and the cast throws if
      // the root is not a ConstraintLayout.
      ConstraintLayout bgLayout = (ConstraintLayout) rootView;

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ivRecharge;
      ImageView ivRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      // rootView is cast a second time here; this cannot fail, because the same cast already
      // succeeded for bgLayout.
      return new ActivityDesktopInclude3Binding((ConstraintLayout) rootView, bg, bgLayout, iv1, iv2,
          iv3, ivRecharge);
    }
    // Turns the failed id into its full resource name for the message; this is reached only after
    // a break, since the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
