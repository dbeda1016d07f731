/*
 * Binds the fragment_exclusive layout. inflate builds the tree, bind resolves four children by id
 * in order, and the constructor stores them beside the FrameLayout root. The first missing id
 * aborts the bind with a NullPointerException that names that id.
 */
package com.elletix.qingdou.sping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.songhua.video.R;

/**
 * VIP专享
 */
public final class FragmentExclusiveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llcEmpty;

  @NonNull
  public final RecyclerView rvVipTheater;

  @NonNull
  public final TextView tvNextFun;

  @NonNull
  public final TextView tvVipTheater;

  /**
   * Takes views already resolved by bind and performs no checks of its own.
   */
  public FragmentExclusiveBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llcEmpty,
      @NonNull RecyclerView rvVipTheater, @NonNull TextView tvNextFun,
      @NonNull TextView tvVipTheater) {
    this.rootView = rootView;
    this.llcEmpty = llcEmpty;
    this.rvVipTheater = rvVipTheater;
    this.tvNextFun = tvNextFun;
    this.tvVipTheater = tvVipTheater;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The view is added to it afterwards only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExclusiveBinding bind(@NonNull View rootView) {
    // Set before each search, so a break leaves it holding the id that failed.
    int id;
    missingId: {
      id = R.id.llc_empty;
      // Declared as a plain LinearLayout here, so the view with id llc_empty in this layout must
      // be a LinearLayout or a subclass, or the assignment throws ClassCastException.
      LinearLayout llcEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llcEmpty == null) {
        break missingId;
      }

      id = R.id.rv_vip_theater;
      RecyclerView rvVipTheater = ViewBindings.findChildViewById(rootView, id);
      if (rvVipTheater == null) {
        break missingId;
      }

      id = R.id.tv_next_fun;
      TextView tvNextFun = ViewBindings.findChildViewById(rootView, id);
      if (tvNextFun == null) {
        break missingId;
      }

      id = R.id.tv_vip_theater;
      TextView tvVipTheater = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTheater == null) {
        break missingId;
      }

      // The root is cast to FrameLayout last, only once all four children have been found.
      return new FragmentExclusiveBinding((FrameLayout) rootView, llcEmpty, rvVipTheater, tvNextFun,
          tvVipTheater);
    }
    // id holds whichever lookup broke out. For example, if tv_next_fun is absent after llc_empty
    // and rv_vip_theater were found, the message names tv_next_fun's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
