/*
 * Gives typed access to the views of the activity_collect layout: a centered title, the header and
 * bottom layouts, the back and close images, a check box, two recycler views, a divider view and
 * four text views. inflate builds the tree from R.layout.activity_collect and hands the root to
 * bind. bind resolves all thirteen children by id in a fixed order, stops at the first one missing
 * and reports it through a NullPointerException. Once construction succeeds, every field is final
 * and non-null, and getRoot returns the ConstraintLayout that bind received.
 */
package com.elletix.qingdou.sping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.songhua.video.R;

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actvCenterTitle;

  /**
   * A ConstraintLayout nested inside the root and distinct from rootView; it is found by id, not
   * taken from the root.
   */
  @NonNull
  public final ConstraintLayout btmLayout;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView likeRecycler;

  /**
   * Typed only as View, so bind accepts any view class under R.id.line, and callers must cast to
   * use subtype methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final TextView tvCollectTitle;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvLikeTitle;

  @NonNull
  public final TextView tvRefresh;

  public ActivityCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actvCenterTitle, @NonNull ConstraintLayout btmLayout,
      @NonNull CheckBox cbAll, @NonNull RelativeLayout headLayout,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView likeRecycler, @NonNull View line,
      @NonNull RecyclerView rvCollection, @NonNull TextView tvCollectTitle,
      @NonNull TextView tvDel, @NonNull TextView tvLikeTitle, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.actvCenterTitle = actvCenterTitle;
    this.btmLayout = btmLayout;
    this.cbAll = cbAll;
    this.headLayout = headLayout;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.likeRecycler = likeRecycler;
    this.line = line;
    this.rvCollection = rvCollection;
    this.tvCollectTitle = tvCollectTitle;
    this.tvDel = tvDel;
    this.tvLikeTitle = tvLikeTitle;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed when not attaching so LayoutInflater can derive layout params for
    // the root from it; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since addView is
      // called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below that finds nothing breaks out of this labeled block, skipping the
    // remaining lookups and the constructor, and falls through to the exception.
    missingId: {
      // The only snake_case id in this method; the field name is its camelCase form, so renaming
      // the layout id means changing this line too.
      id = R.id.actv_center_title;
      AppCompatTextView actvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (actvCenterTitle == null) {
        break missingId;
      }

      id = R.id.btmLayout;
      ConstraintLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.cbAll;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.headLayout;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.likeRecycler;
      RecyclerView likeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (likeRecycler == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvCollection;
      RecyclerView rvCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.tvCollectTitle;
      TextView tvCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTitle == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvLikeTitle;
      TextView tvLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeTitle == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the unchecked cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityCollectBinding((ConstraintLayout) rootView, actvCenterTitle, btmLayout,
          cbAll, headLayout, ivBack, ivClose, likeRecycler, line, rvCollection, tvCollectTitle,
          tvDel, tvLikeTitle, tvRefresh);
    }
    // getResourceName turns the int id left by the failed lookup into its full package:type/entry
    // name; e.g. if tvDel was the first missing view, the message ends in id/tvDel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
