/*
 * Binds the layout_empty layout: a ConstraintLayout root with an ImageView and a TextView for the
 * empty state. inflate creates the tree and forwards it to bind. bind finds both children by id
 * and throws, naming the first one absent, so a constructed binding holds no null view.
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

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDefaultEmptyImage;

  @NonNull
  public final TextView tvDefaultEmptyText;

  public LayoutEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDefaultEmptyImage, @NonNull TextView tvDefaultEmptyText) {
    this.rootView = rootView;
    this.ivDefaultEmptyImage = ivDefaultEmptyImage;
    this.tvDefaultEmptyText = tvDefaultEmptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is not added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false lets attachToParent alone decide whether
    // the root is added; a null parent with a true flag fails at addView.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; with the image present and the text missing, id ends as
    // tv_default_empty_text and that name is reported.
    missingId: {
      id = R.id.iv_default_empty_image;
      ImageView ivDefaultEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultEmptyImage == null) {
        break missingId;
      }

      id = R.id.tv_default_empty_text;
      TextView tvDefaultEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultEmptyText == null) {
        break missingId;
      }

      return new LayoutEmptyBinding((ConstraintLayout) rootView, ivDefaultEmptyImage,
          tvDefaultEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
