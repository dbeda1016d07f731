/*
 * Binds the refund-success layout, rooted at a ConstraintLayout, to an image and three text views.
 * Both inflate overloads end in bind, which finds iv, tv, tvGoHome and tvHint by id in that order.
 * It throws a NullPointerException naming the first one absent.
 */
package com.elletix.qingdou.sping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.songhua.video.R;

public final class ActivityApplyRefundSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvHint;

  public ActivityApplyRefundSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tv, @NonNull TextView tvGoHome, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
    this.tvGoHome = tvGoHome;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRefundSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; the root joins the parent
    // only through the addView below.
    View root = inflater.inflate(R.layout.activity_apply_refund_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labelled block stands in for early returns: reaching its end means a lookup failed, and id
    // identifies which one.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvGoHome;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ActivityApplyRefundSuccessBinding((ConstraintLayout) rootView, iv, tv, tvGoHome,
          tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for a layout that lacks one of the four ids, for example when a bound view was
    // removed from the XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
