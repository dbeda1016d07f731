/*
 * Holds typed references to the views of the fragment_mine layout: a ScrollView root, a
 * ShapeableImageView and seven TextViews. Callers either inflate the layout through inflate, which
 * hands the new tree to bind, or call bind on a tree they already hold. bind resolves every child
 * by id and builds the binding only when all are present. Otherwise it throws before any object is
 * created, so every field of a constructed instance refers to a found view.
 */
package com.elletix.qingdou.sping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.songhua.video.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAboutMe;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvViewingRecords;

  public FragmentMineBinding(@NonNull ScrollView rootView, @NonNull ShapeableImageView ivUser,
      @NonNull TextView title, @NonNull TextView tvAboutMe, @NonNull TextView tvCollect,
      @NonNull TextView tvFeedBack, @NonNull TextView tvId, @NonNull TextView tvSetting,
      @NonNull TextView tvViewingRecords) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.title = title;
    this.tvAboutMe = tvAboutMe;
    this.tvCollect = tvCollect;
    this.tvFeedBack = tvFeedBack;
    this.tvId = tvId;
    this.tvSetting = tvSetting;
    this.tvViewingRecords = tvViewingRecords;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root's layout attributes become
    // LayoutParams for that parent, while adding it is left to the attachToParent check below; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the id
    // of the first view not found, and later views are not searched.
    missingId: {
      id = R.id.ivUser;
      ShapeableImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // Unlike the other lookups here, this id is read from an R class in a different package.
      id = com.kwad.sdk.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAboutMe;
      TextView tvAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutMe == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvFeedBack;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvViewingRecords;
      TextView tvViewingRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvViewingRecords == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the bound tree's root is not a ScrollView.
      return new FragmentMineBinding((ScrollView) rootView, ivUser, title, tvAboutMe, tvCollect,
          tvFeedBack, tvId, tvSetting, tvViewingRecords);
    }
    // Turns the numeric id into its resource name for the message; the exception raised is a
    // NullPointerException even though the cause is an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
