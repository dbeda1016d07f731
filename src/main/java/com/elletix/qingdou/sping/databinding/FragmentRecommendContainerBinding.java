/*
 * Binds the fragment_recommend_container layout: a FrameLayout root holding a SlidingTabLayout, a
 * plain View and a ViewPager. inflate creates the tree and passes it to bind. bind resolves each
 * child in turn and builds the binding only when all three are found, so a constructed instance
 * never holds a null field.
 */
package com.elletix.qingdou.sping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.songhua.video.R;

public final class FragmentRecommendContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SlidingTabLayout paperTab;

  /**
   * Typed as a plain View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewStatus;

  @NonNull
  public final ViewPager vpRecommend;

  public FragmentRecommendContainerBinding(@NonNull FrameLayout rootView,
      @NonNull SlidingTabLayout paperTab, @NonNull View viewStatus,
      @NonNull ViewPager vpRecommend) {
    this.rootView = rootView;
    this.paperTab = paperTab;
    this.viewStatus = viewStatus;
    this.vpRecommend = vpRecommend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below, so the root gets parent-based layout params
    // without being added twice; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_recommend_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendContainerBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, the break leaves the block with id still naming that view, and the
    // code after the block reports it.
    missingId: {
      id = R.id.paper_tab;
      SlidingTabLayout paperTab = ViewBindings.findChildViewById(rootView, id);
      if (paperTab == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.vp_recommend;
      ViewPager vpRecommend = ViewBindings.findChildViewById(rootView, id);
      if (vpRecommend == null) {
        break missingId;
      }

      return new FragmentRecommendContainerBinding((FrameLayout) rootView, paperTab, viewStatus,
          vpRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
