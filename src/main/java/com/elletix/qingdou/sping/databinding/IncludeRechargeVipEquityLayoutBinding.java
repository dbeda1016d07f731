/*
 * Binds a layout made of a LinearLayout root and four ImageViews. There is only bind and no
 * inflate, so callers must pass an already inflated tree. Each ImageView is looked up by id in
 * turn, and the binding is built only when all four are found.
 */
package com.elletix.qingdou.sping.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.songhua.video.R;

public final class IncludeRechargeVipEquityLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllVideo;

  @NonNull
  public final ImageView ivClearness;

  @NonNull
  public final ImageView ivNoAd;

  @NonNull
  public final ImageView ivTheater;

  public IncludeRechargeVipEquityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAllVideo, @NonNull ImageView ivClearness, @NonNull ImageView ivNoAd,
      @NonNull ImageView ivTheater) {
    this.rootView = rootView;
    this.ivAllVideo = ivAllVideo;
    this.ivClearness = ivClearness;
    this.ivNoAd = ivNoAd;
    this.ivTheater = ivTheater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRechargeVipEquityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivAllVideo, ivClearness, ivNoAd, ivTheater; if the second and
    // fourth are both missing, only ivClearness is reported, because the break stops further
    // searches.
    missingId: {
      id = R.id.ivAllVideo;
      ImageView ivAllVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivAllVideo == null) {
        break missingId;
      }

      id = R.id.ivClearness;
      ImageView ivClearness = ViewBindings.findChildViewById(rootView, id);
      if (ivClearness == null) {
        break missingId;
      }

      id = R.id.ivNoAd;
      ImageView ivNoAd = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAd == null) {
        break missingId;
      }

      id = R.id.ivTheater;
      ImageView ivTheater = ViewBindings.findChildViewById(rootView, id);
      if (ivTheater == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a LinearLayout.
      return new IncludeRechargeVipEquityLayoutBinding((LinearLayout) rootView, ivAllVideo,
          ivClearness, ivNoAd, ivTheater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
