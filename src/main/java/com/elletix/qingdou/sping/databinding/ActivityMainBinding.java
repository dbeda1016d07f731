/*
 * Holds direct references to the views of the main screen layout, whose root is a DrawerLayout, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind, which resolves each required child by ID in a fixed order and stores it in a
 * final field. bind can also wrap a tree that was inflated elsewhere. The object holds no other
 * state, and a missing view makes bind throw instead of returning a partial binding.
 */
package com.elletix.qingdou.sping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletix.qingdou.sping.weight.NoScrollViewPager;
import com.songhua.video.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself rather than finding a child,
   * so both fields point to one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivSideClose;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbRecommend;

  @NonNull
  public final RadioButton rbVipUse;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final NestedScrollView rightLayout;

  @NonNull
  public final RecyclerView sideCategoryRecyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ivSideClose, @NonNull RadioButton rbHome, @NonNull RadioButton rbMine,
      @NonNull RadioButton rbRecommend, @NonNull RadioButton rbVipUse, @NonNull RadioGroup rg,
      @NonNull NestedScrollView rightLayout, @NonNull RecyclerView sideCategoryRecyclerView,
      @NonNull TextView tvTitle, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivSideClose = ivSideClose;
    this.rbHome = rbHome;
    this.rbMine = rbMine;
    this.rbRecommend = rbRecommend;
    this.rbVipUse = rbVipUse;
    this.rg = rg;
    this.rightLayout = rightLayout;
    this.sideCategoryRecyclerView = sideCategoryRecyclerView;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent
    // and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually below means the parent, if any, only
    // supplies layout params during inflation. Attachment depends only on attachToParent, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so on the first miss the break leaves the
    // block with id naming that view, and later views are not searched. For example, if rbMine is
    // absent, id holds R.id.rbMine and the message names it.
    missingId: {
      // This cast runs before any lookup, so a layout whose root is not a DrawerLayout fails with
      // ClassCastException rather than with the missing-ID error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ivSideClose;
      ImageView ivSideClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSideClose == null) {
        break missingId;
      }

      id = R.id.rbHome;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rbMine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rbRecommend;
      RadioButton rbRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rbRecommend == null) {
        break missingId;
      }

      id = R.id.rbVipUse;
      RadioButton rbVipUse = ViewBindings.findChildViewById(rootView, id);
      if (rbVipUse == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      NestedScrollView rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.sideCategoryRecyclerView;
      RecyclerView sideCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sideCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine child lookups succeed.
      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, ivSideClose, rbHome,
          rbMine, rbRecommend, rbVipUse, rg, rightLayout, sideCategoryRecyclerView, tvTitle,
          viewPager);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
