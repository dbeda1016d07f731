/*
 * Binds the layout_empty_error layout: a ConstraintLayout root with a reload TextView, an
 * ImageView and a message TextView. inflate builds the tree and passes it to bind. bind resolves
 * the three children in order and constructs the binding only when all exist; otherwise it throws
 * with the missing view's resource name.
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

public final class LayoutEmptyErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so a view with this id that is not a TextView causes a
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextView btnReload;

  @NonNull
  public final ImageView ivErrorImage;

  @NonNull
  public final TextView tvErrorText;

  public LayoutEmptyErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnReload,
      @NonNull ImageView ivErrorImage, @NonNull TextView tvErrorText) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.ivErrorImage = ivErrorImage;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached; the addView below attaches it only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_reload;
      TextView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.iv_error_image;
      ImageView ivErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorImage == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new LayoutEmptyErrorBinding((ConstraintLayout) rootView, btnReload, ivErrorImage,
          tvErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
