/*
 * Binds the views of the fragment_collect layout into final fields, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up eleven child views by id in a fixed order and passes them, with the root, to the
 * constructor. The lookup stops at the first absent id, and the thrown exception carries that id's
 * resource name. The root must be a FrameLayout, and getRoot returns it.
 */
package com.elletix.qingdou.sping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.songhua.video.R;

/**
 * 我的追剧fargment
 */
public final class FragmentCollectBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is the same object bind received and getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox acrbAllShow;

  @NonNull
  public final ImageView cbModify;

  @NonNull
  public final View hodler;

  @NonNull
  public final LinearLayoutCompat llcEmpty;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout rlModify;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvDeleteNum;

  @NonNull
  public final TextView tvNextFun;

  @NonNull
  public final TextView tvRefreshMyLove;

  /**
   * Stores views that bind has already resolved and checks nothing itself, so a direct caller must
   * pass views that belong to one fragment_collect tree.
   */
  public FragmentCollectBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox acrbAllShow, @NonNull ImageView cbModify, @NonNull View hodler,
      @NonNull LinearLayoutCompat llcEmpty,
      @NonNull androidx.core.widget.NestedScrollView nestedScroll,
      @NonNull RelativeLayout rlModify, @NonNull RecyclerView rvCollection,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvDeleteNum,
      @NonNull TextView tvNextFun, @NonNull TextView tvRefreshMyLove) {
    this.rootView = rootView;
    this.acrbAllShow = acrbAllShow;
    this.cbModify = cbModify;
    this.hodler = hodler;
    this.llcEmpty = llcEmpty;
    this.nestedScroll = nestedScroll;
    this.rlModify = rlModify;
    this.rvCollection = rvCollection;
    this.rvRecommend = rvRecommend;
    this.tvDeleteNum = tvDeleteNum;
    this.tvNextFun = tvNextFun;
    this.tvRefreshMyLove = tvRefreshMyLove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes get no parent LayoutParams and the
    // returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply LayoutParams without adding the
    // view to it. The view is added below only when attachToParent is true, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first view that was missing.
    int id;
    missingId: {
      id = R.id.acrb_all_show;
      // findChildViewById searches the root's descendants. Its generic result is cast to the
      // declared type on assignment, so a view with this id that is not an AppCompatCheckBox
      // throws ClassCastException instead of breaking out.
      AppCompatCheckBox acrbAllShow = ViewBindings.findChildViewById(rootView, id);
      if (acrbAllShow == null) {
        break missingId;
      }

      id = R.id.cb_modify;
      ImageView cbModify = ViewBindings.findChildViewById(rootView, id);
      if (cbModify == null) {
        break missingId;
      }

      id = R.id.hodler;
      View hodler = ViewBindings.findChildViewById(rootView, id);
      if (hodler == null) {
        break missingId;
      }

      id = R.id.llc_empty;
      LinearLayoutCompat llcEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llcEmpty == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      androidx.core.widget.NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rl_modify;
      RelativeLayout rlModify = ViewBindings.findChildViewById(rootView, id);
      if (rlModify == null) {
        break missingId;
      }

      id = R.id.rv_collection;
      RecyclerView rvCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_delete_num;
      TextView tvDeleteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteNum == null) {
        break missingId;
      }

      id = R.id.tv_next_fun;
      TextView tvNextFun = ViewBindings.findChildViewById(rootView, id);
      if (tvNextFun == null) {
        break missingId;
      }

      id = R.id.tv_refresh_my_love;
      TextView tvRefreshMyLove = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshMyLove == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all eleven lookups succeed. A root of another type
      // throws ClassCastException here.
      return new FragmentCollectBinding((FrameLayout) rootView, acrbAllShow, cbModify, hodler,
          llcEmpty, nestedScroll, rlModify, rvCollection, rvRecommend, tvDeleteNum, tvNextFun,
          tvRefreshMyLove);
    }
    // Reached only by a break. For example, if rv_recommend is absent, id still holds
    // R.id.rv_recommend, so the message ends with that resource's full name in the form
    // package:id/rv_recommend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
