/*
 * Binds the fragment_recommend layout, whose FrameLayout root is also exposed as llRecomd, to an
 * empty-state LinearLayoutCompat, a TextView and a ViewPager2. inflate creates the tree and passes
 * it to bind. bind looks up the three children in order and constructs the binding only if each is
 * found; otherwise it throws, naming the first absent id.
 */
package com.elletix.qingdou.sping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.songhua.video.R;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout llRecomd;

  @NonNull
  public final LinearLayoutCompat llcEmpty;

  @NonNull
  public final TextView tvNextFun;

  @NonNull
  public final ViewPager2 vpRecommendVideo;

  public FragmentRecommendBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llRecomd,
      @NonNull LinearLayoutCompat llcEmpty, @NonNull TextView tvNextFun,
      @NonNull ViewPager2 vpRecommendVideo) {
    this.rootView = rootView;
    this.llRecomd = llRecomd;
    this.llcEmpty = llcEmpty;
    this.tvNextFun = tvNextFun;
    this.vpRecommendVideo = vpRecommendVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument defers attaching to the attachToParent check below; parent must be
    // non-null when that flag is true.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The cast of rootView comes before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException rather than the missing-id exception; id is then set before each lookup
    // so a break reports that view.
    missingId: {
      // The root view itself doubles as the llRecomd container
      FrameLayout llRecomd = (FrameLayout) rootView;

      id = R.id.llc_empty;
      LinearLayoutCompat llcEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llcEmpty == null) {
        break missingId;
      }

      id = R.id.tv_next_fun;
      TextView tvNextFun = ViewBindings.findChildViewById(rootView, id);
      if (tvNextFun == null) {
        break missingId;
      }

      id = R.id.vp_recommend_video;
      ViewPager2 vpRecommendVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpRecommendVideo == null) {
        break missingId;
      }

      // rootView and llRecomd are the same object, so the binding holds two references to one
      // FrameLayout.
      return new FragmentRecommendBinding((FrameLayout) rootView, llRecomd, llcEmpty, tvNextFun,
          vpRecommendVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
