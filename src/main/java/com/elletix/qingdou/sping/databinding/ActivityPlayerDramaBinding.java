/*
 * Binds the drama player screen, whose root is a LinearLayout, to typed fields for its container,
 * buttons, labels and status view. The inflate overloads create the tree from the layout and pass
 * it to bind. bind looks up the ten required children by ID in order, then either returns a fully
 * populated binding or throws, naming the first absent view. All fields are final and set once in
 * the constructor, so the binding always refers to the tree it was built from.
 */
package com.elletix.qingdou.sping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.songhua.video.R;

public final class ActivityPlayerDramaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayoutCompat llcFun;

  @NonNull
  public final RelativeLayout rllSelectVideo;

  @NonNull
  public final TextView tvCollectionCount;

  @NonNull
  public final TextView tvEnum;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoSize;

  /**
   * Declared as a plain View, so any view type under that ID is accepted.
   */
  @NonNull
  public final View viewStatus;

  public ActivityPlayerDramaBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivMore, @NonNull ImageView ivReturn,
      @NonNull LinearLayoutCompat llcFun, @NonNull RelativeLayout rllSelectVideo,
      @NonNull TextView tvCollectionCount, @NonNull TextView tvEnum, @NonNull TextView tvVideoName,
      @NonNull TextView tvVideoSize, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivMore = ivMore;
    this.ivReturn = ivReturn;
    this.llcFun = llcFun;
    this.rllSelectVideo = rllSelectVideo;
    this.tvCollectionCount = tvCollectionCount;
    this.tvEnum = tvEnum;
    this.tvVideoName = tvVideoName;
    this.tvVideoSize = tvVideoSize;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerDramaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the result is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned object as the inflated layout rather
    // than the parent. The explicit addView then attaches it only when asked, and in that case the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_player_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerDramaBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path while id still holds the ID
    // that was not found.
    missingId: {
      id = R.id.fl_container;
      // findChildViewById returns null rather than throwing when nothing matches, which is why
      // each result is checked.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.llc_fun;
      LinearLayoutCompat llcFun = ViewBindings.findChildViewById(rootView, id);
      if (llcFun == null) {
        break missingId;
      }

      id = R.id.rll_select_video;
      RelativeLayout rllSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (rllSelectVideo == null) {
        break missingId;
      }

      id = R.id.tv_collection_count;
      TextView tvCollectionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionCount == null) {
        break missingId;
      }

      id = R.id.tv_enum;
      TextView tvEnum = ViewBindings.findChildViewById(rootView, id);
      if (tvEnum == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_size;
      TextView tvVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSize == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a missing child is reported before a
      // wrong root type would be.
      return new ActivityPlayerDramaBinding((LinearLayout) rootView, flContainer, ivMore, ivReturn,
          llcFun, rllSelectVideo, tvCollectionCount, tvEnum, tvVideoName, tvVideoSize, viewStatus);
    }
    // Converts the saved ID into its resource name for the message. The NullPointerException
    // signals a layout that lacks a view this binding requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
