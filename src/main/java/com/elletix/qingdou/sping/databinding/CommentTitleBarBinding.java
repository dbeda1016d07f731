/*
 * Binds the comment_title_bar layout, a RelativeLayout root, to typed fields for two image views,
 * three text views and two LinearLayoutCompat containers. inflate creates the views and calls
 * bind. bind resolves the seven children by id in a fixed sequence, stops at the first one missing
 * and throws with its resource name. rootTitle is not looked up: bind casts the root itself and
 * stores it twice, once as rootView and once as rootTitle.
 */
package com.elletix.qingdou.sping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.songhua.video.R;

public final class CommentTitleBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivBack;

  @NonNull
  public final AppCompatImageView acivRightIv;

  @NonNull
  public final AppCompatTextView actvBack;

  @NonNull
  public final AppCompatTextView actvCenterTitle;

  @NonNull
  public final AppCompatTextView actvRightText;

  @NonNull
  public final LinearLayoutCompat llcBack;

  @NonNull
  public final LinearLayoutCompat llcRight;

  /**
   * Refers to the same RelativeLayout object as rootView. bind assigns it from the root, not from
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout rootTitle;

  public CommentTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivBack, @NonNull AppCompatImageView acivRightIv,
      @NonNull AppCompatTextView actvBack, @NonNull AppCompatTextView actvCenterTitle,
      @NonNull AppCompatTextView actvRightText, @NonNull LinearLayoutCompat llcBack,
      @NonNull LinearLayoutCompat llcRight, @NonNull RelativeLayout rootTitle) {
    this.rootView = rootView;
    this.acivBack = acivBack;
    this.acivRightIv = acivRightIv;
    this.actvBack = actvBack;
    this.actvCenterTitle = actvCenterTitle;
    this.actvRightText = actvRightText;
    this.llcBack = llcBack;
    this.llcRight = llcRight;
    this.rootTitle = rootTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. addView attaches only on request, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.comment_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order follows field order, and the first id that yields null is the one reported.
      // If both aciv_back and llc_right are absent, only aciv_back appears in the exception.
      id = R.id.aciv_back;
      AppCompatImageView acivBack = ViewBindings.findChildViewById(rootView, id);
      if (acivBack == null) {
        break missingId;
      }

      id = R.id.aciv_right_iv;
      AppCompatImageView acivRightIv = ViewBindings.findChildViewById(rootView, id);
      if (acivRightIv == null) {
        break missingId;
      }

      id = R.id.actv_back;
      AppCompatTextView actvBack = ViewBindings.findChildViewById(rootView, id);
      if (actvBack == null) {
        break missingId;
      }

      id = R.id.actv_center_title;
      AppCompatTextView actvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (actvCenterTitle == null) {
        break missingId;
      }

      id = R.id.actv_right_text;
      AppCompatTextView actvRightText = ViewBindings.findChildViewById(rootView, id);
      if (actvRightText == null) {
        break missingId;
      }

      id = R.id.llc_back;
      LinearLayoutCompat llcBack = ViewBindings.findChildViewById(rootView, id);
      if (llcBack == null) {
        break missingId;
      }

      id = R.id.llc_right;
      LinearLayoutCompat llcRight = ViewBindings.findChildViewById(rootView, id);
      if (llcRight == null) {
        break missingId;
      }

      // No lookup is made here. The root is cast and reused, so changes made through rootTitle and
      // through rootView affect the same view, and the root must be a RelativeLayout.
      RelativeLayout rootTitle = (RelativeLayout) rootView;

      // The first and last constructor arguments are the same cast root.
      return new CommentTitleBarBinding((RelativeLayout) rootView, acivBack, acivRightIv, actvBack,
          actvCenterTitle, actvRightText, llcBack, llcRight, rootTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
