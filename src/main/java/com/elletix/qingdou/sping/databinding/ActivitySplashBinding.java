/*
 * Binds the activity_splash layout, a FrameLayout root holding an ad container and a LineProgress
 * view. inflate builds the view tree and hands it to bind. bind resolves both children by id in a
 * fixed order and either returns the binding or throws, naming the first id it did not find.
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

import com.elletix.qingdou.sping.weight.LineProgress;
import com.songhua.video.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LineProgress progress;

  public ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull LineProgress progress) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. When attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      // The lookup's generic return type is inferred from this variable, so a view with this id
      // that is not a LineProgress throws ClassCastException at this assignment.
      LineProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast directly rather than found by id, so the layout's top element must be a
      // FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, adContainer, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
