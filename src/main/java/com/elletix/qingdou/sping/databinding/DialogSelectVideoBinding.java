/*
 * Binds the dialog_select_video layout, a FrameLayout root containing two image views, a
 * SlidingTabLayout, two text views and a ViewPager. inflate produces the view tree and passes it
 * to bind. bind looks up all six children by id in a set order and returns a binding only when
 * every one is found. bind does not link the tab layout to the pager; they are held as separate
 * fields.
 */
package com.elletix.qingdou.sping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.songhua.video.R;

public final class DialogSelectVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView acivClose;

  @NonNull
  public final AppCompatImageView ivVipTip;

  @NonNull
  public final SlidingTabLayout paperTab;

  @NonNull
  public final AppCompatTextView tvVideoFinish;

  @NonNull
  public final AppCompatTextView tvVideoName;

  @NonNull
  public final ViewPager vpVideo;

  public DialogSelectVideoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView acivClose, @NonNull AppCompatImageView ivVipTip,
      @NonNull SlidingTabLayout paperTab, @NonNull AppCompatTextView tvVideoFinish,
      @NonNull AppCompatTextView tvVideoName, @NonNull ViewPager vpVideo) {
    this.rootView = rootView;
    this.acivClose = acivClose;
    this.ivVipTip = ivVipTip;
    this.paperTab = paperTab;
    this.tvVideoFinish = tvVideoFinish;
    this.tvVideoName = tvVideoName;
    this.vpVideo = vpVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout parameters. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_select_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.aciv_close;
      AppCompatImageView acivClose = ViewBindings.findChildViewById(rootView, id);
      if (acivClose == null) {
        break missingId;
      }

      id = R.id.iv_vip_tip;
      AppCompatImageView ivVipTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTip == null) {
        break missingId;
      }

      id = R.id.paper_tab;
      // The third-party tab layout is resolved like the platform views. A view with id paper_tab
      // that is not a SlidingTabLayout throws ClassCastException at this assignment.
      SlidingTabLayout paperTab = ViewBindings.findChildViewById(rootView, id);
      if (paperTab == null) {
        break missingId;
      }

      id = R.id.tv_video_finish;
      AppCompatTextView tvVideoFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoFinish == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      AppCompatTextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.vp_video;
      // This is the last lookup, so reaching the return below means all six ids resolved.
      ViewPager vpVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpVideo == null) {
        break missingId;
      }

      return new DialogSelectVideoBinding((FrameLayout) rootView, acivClose, ivVipTip, paperTab,
          tvVideoFinish, tvVideoName, vpVideo);
    }
    // For example, with aciv_close and iv_vip_tip present but paper_tab absent, id holds
    // R.id.paper_tab here and the remaining three ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
