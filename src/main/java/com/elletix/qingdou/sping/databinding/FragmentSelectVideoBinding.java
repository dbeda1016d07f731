/*
 * Binds the fragment_select_video layout, a LinearLayoutCompat root with one RecyclerView. inflate
 * builds the tree and hands it to bind, which throws if the RecyclerView is absent and otherwise
 * wraps both views.
 */
package com.elletix.qingdou.sping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.songhua.video.R;

public final class FragmentSelectVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvVideo;

  public FragmentSelectVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvVideo) {
    this.rootView = rootView;
    this.rvVideo = rvVideo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets its type shape the root's layout params; the
    // addView below attaches only when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_select_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the supplied tree is not a LinearLayoutCompat.
      return new FragmentSelectVideoBinding((LinearLayoutCompat) rootView, rvVideo);
    }
    // Reached only when rv_video is missing; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
