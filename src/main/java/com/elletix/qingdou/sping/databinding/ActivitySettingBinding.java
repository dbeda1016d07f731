/*
 * Gives typed access to the views of the activity_setting layout. Both inflate overloads end in
 * bind, and callers can also pass bind a root they inflated themselves. bind looks up the ad
 * container and three text views by id, casts the root to LinearLayout, and throws a
 * NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.songhua.video.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvPrivateAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull TextView tvFont, @NonNull TextView tvPrivateAgreement,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.tvFont = tvFont;
    this.tvPrivateAgreement = tvPrivateAgreement;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout parameters. Attaching
    // is done by the explicit addView below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.tvFont;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tvPrivateAgreement;
      TextView tvPrivateAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateAgreement == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a LinearLayout or
      // this cast throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, adContainer, tvFont,
          tvPrivateAgreement, tvUserAgreement);
    }
    // Lookups stop at the first miss. If both tvFont and tvPrivateAgreement are absent, id still
    // holds R.id.tvFont, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
