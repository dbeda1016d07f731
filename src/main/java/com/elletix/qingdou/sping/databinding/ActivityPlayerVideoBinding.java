/*
 * Wraps the video player screen, whose root is a RelativeLayout, and exposes its controls, labels,
 * status view and a ViewPager2 as final fields. Callers either inflate the layout through one of
 * the inflate overloads or pass an existing tree to bind. Both routes end in bind, which checks
 * the eight required children in declaration order. It returns a binding only when all of them are
 * present; otherwise it throws with the first missing view's resource name.
 */
package com.elletix.qingdou.sping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.songhua.video.R;

public final class ActivityPlayerVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayoutCompat llcFun;

  /**
   * This is a separate child found by its own ID, not the root, even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rllSelectVideo;

  @NonNull
  public final TextView tvCollectionCount;

  @NonNull
  public final TextView tvVideoSize;

  @NonNull
  public final View viewStatus;

  /**
   * The view under this ID must really be a ViewPager2, or the generic lookup's assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 vpPlayerVideo;

  public ActivityPlayerVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivReturn, @NonNull LinearLayoutCompat llcFun,
      @NonNull RelativeLayout rllSelectVideo, @NonNull TextView tvCollectionCount,
      @NonNull TextView tvVideoSize, @NonNull View viewStatus, @NonNull ViewPager2 vpPlayerVideo) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivReturn = ivReturn;
    this.llcFun = llcFun;
    this.rllSelectVideo = rllSelectVideo;
    this.tvCollectionCount = tvCollectionCount;
    this.tvVideoSize = tvVideoSize;
    this.viewStatus = viewStatus;
    this.vpPlayerVideo = vpPlayerVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_player_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerVideoBinding bind(@NonNull View rootView) {
    int id;
    // On the first null result, break skips the remaining lookups and the constructor, leaving id
    // at the failing view's ID.
    missingId: {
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

      id = R.id.vp_player_video;
      ViewPager2 vpPlayerVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpPlayerVideo == null) {
        break missingId;
      }

      // The root is cast only here, after all children have been found.
      return new ActivityPlayerVideoBinding((RelativeLayout) rootView, ivMore, ivReturn, llcFun,
          rllSelectVideo, tvCollectionCount, tvVideoSize, viewStatus, vpPlayerVideo);
    }
    // getResourceName maps the ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
