/*
 * Binds the fragment_home_first layout, a ConstraintLayout root with twelve required children,
 * including a nested ConstraintLayout, a RecyclerView, a SwipeRefreshLayout and several text and
 * image views. inflate builds the tree and passes its root to bind. bind looks up the children by
 * id in a fixed order and stops at the first one that is absent. Success yields an instance whose
 * final fields all point into that one tree, and failure throws a NullPointerException carrying
 * the missing id's resource name.
 */
package com.elletix.qingdou.sping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.songhua.video.R;

public final class FragmentHomeFirstBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as ShapeableImageView, so the view with this id must be that class or a subclass, or
   * bind throws ClassCastException on assignment.
   */
  @NonNull
  public final ShapeableImageView ivLast;

  @NonNull
  public final ImageView ivLastClose;

  /**
   * A second ConstraintLayout inside the root. Its own children are still found by searching from
   * the root, not from this group.
   */
  @NonNull
  public final ConstraintLayout lastVideoLayout;

  @NonNull
  public final RecyclerView likeRecycler;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvLastNum;

  @NonNull
  public final TextView tvNextFun;

  /**
   * Stores the twelve resolved children and the root without checking them. Argument order must
   * match bind's call, because several parameters share the TextView type and a swap would still
   * compile.
   */
  public FragmentHomeFirstBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ShapeableImageView ivLast, @NonNull ImageView ivLastClose,
      @NonNull ConstraintLayout lastVideoLayout, @NonNull RecyclerView likeRecycler,
      @NonNull LinearLayout noData, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvContent, @NonNull TextView tvContinue, @NonNull TextView tvLastName,
      @NonNull TextView tvLastNum, @NonNull TextView tvNextFun) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLast = ivLast;
    this.ivLastClose = ivLastClose;
    this.lastVideoLayout = lastVideoLayout;
    this.likeRecycler = likeRecycler;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
    this.tvLastName = tvLastName;
    this.tvLastNum = tvLastNum;
    this.tvNextFun = tvNextFun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentHomeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false at inflation, so the parent only gives LayoutParams. The view is added after
    // inflation when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFirstBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in sequence. id always holds the one in progress, so a break leaves
    // it naming the failure.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLast;
      ShapeableImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.ivLastClose;
      ImageView ivLastClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLastClose == null) {
        break missingId;
      }

      id = R.id.lastVideoLayout;
      ConstraintLayout lastVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastVideoLayout == null) {
        break missingId;
      }

      id = R.id.likeRecycler;
      RecyclerView likeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (likeRecycler == null) {
        break missingId;
      }

      id = R.id.noData;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvLastNum;
      TextView tvLastNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNum == null) {
        break missingId;
      }

      id = R.id.tv_next_fun;
      TextView tvNextFun = ViewBindings.findChildViewById(rootView, id);
      if (tvNextFun == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has passed, and any
      // other root type throws ClassCastException.
      return new FragmentHomeFirstBinding((ConstraintLayout) rootView, ivIcon, ivLast, ivLastClose,
          lastVideoLayout, likeRecycler, noData, refreshLayout, tvContent, tvContinue, tvLastName,
          tvLastNum, tvNextFun);
    }
    // For example, if tvLastName is missing, nine lookups have passed, id is R.id.tvLastName, and
    // the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
