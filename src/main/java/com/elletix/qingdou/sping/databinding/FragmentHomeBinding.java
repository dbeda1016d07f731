/*
 * Binds the fragment_home layout, whose root is a ConstraintLayout. inflate builds the tree, and
 * bind first casts the root, then finds ten children by id in a fixed order, breaking out at the
 * first one that is absent. On success the constructor stores the root twice, as rootView and as
 * drawerLayout, along with the children. On failure the exception message carries the resource
 * name of the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.songhua.video.R;

/**
 * 首页
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the one root, so any
   * change made through either field affects a single view.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final ImageView ivClassification;

  @NonNull
  public final ImageView ivHeadVip;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivViewingRecords;

  @NonNull
  public final LinearLayout noData;

  /**
   * The tab strip type comes from the imported tab library. bind treats it like any other child
   * and only checks that it exists and has this type.
   */
  @NonNull
  public final SlidingTabLayout paperTab;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNextFun;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Does no lookups or checks. bind passes the root as both its first and second argument.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerLayout, @NonNull ImageView ivClassification,
      @NonNull ImageView ivHeadVip, @NonNull ImageView ivIcon, @NonNull ImageView ivViewingRecords,
      @NonNull LinearLayout noData, @NonNull SlidingTabLayout paperTab, @NonNull TextView tvContent,
      @NonNull TextView tvNextFun, @NonNull TextView tvSearch, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivClassification = ivClassification;
    this.ivHeadVip = ivHeadVip;
    this.ivIcon = ivIcon;
    this.ivViewingRecords = ivViewingRecords;
    this.noData = noData;
    this.paperTab = paperTab;
    this.tvContent = tvContent;
    this.tvNextFun = tvNextFun;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false during inflation, so the parent only provides LayoutParams. The view is
    // added afterwards only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The root cast below runs before any lookup, so a root that is not a ConstraintLayout fails
    // at once with ClassCastException instead of a missing-id NullPointerException.
    missingId: {
      // The root view itself serves as the drawer layout
      final ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      // Ids here mix camelCase and snake_case names, and each must match the layout's id exactly
      // or this lookup breaks out.
      id = R.id.ivClassification;
      ImageView ivClassification = ViewBindings.findChildViewById(rootView, id);
      if (ivClassification == null) {
        break missingId;
      }

      id = R.id.ivHeadVip;
      ImageView ivHeadVip = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadVip == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivViewingRecords;
      ImageView ivViewingRecords = ViewBindings.findChildViewById(rootView, id);
      if (ivViewingRecords == null) {
        break missingId;
      }

      id = R.id.noData;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.paper_tab;
      // The result is cast to SlidingTabLayout on assignment, so a view with this id of another
      // class throws ClassCastException rather than reporting a missing id.
      SlidingTabLayout paperTab = ViewBindings.findChildViewById(rootView, id);
      if (paperTab == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_next_fun;
      TextView tvNextFun = ViewBindings.findChildViewById(rootView, id);
      if (tvNextFun == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast repeats the one made at the start of the block and cannot fail here, because the
      // root was already checked as a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, drawerLayout, ivClassification,
          ivHeadVip, ivIcon, ivViewingRecords, noData, paperTab, tvContent, tvNextFun, tvSearch,
          viewPager);
    }
    // For example, if viewPager is the only absent view, the first nine lookups succeed, id ends
    // as R.id.viewPager, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
