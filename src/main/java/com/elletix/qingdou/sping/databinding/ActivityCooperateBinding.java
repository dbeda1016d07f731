/*
 * Binds the activity_cooperate layout's views to final fields: a content container, two EditText
 * fields, one AppCompatEditText field and five text views. inflate builds the view tree from
 * R.layout.activity_cooperate and hands the root to bind, which resolves the nine children by id
 * in a fixed order. The first missing child ends the lookups and is reported by resource name in a
 * NullPointerException. getRoot returns the root ConstraintLayout that bind received.
 */
package com.elletix.qingdou.sping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.songhua.video.R;

public final class ActivityCooperateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etPhone;

  /**
   * An AppCompatEditText, unlike the two plain EditText fields above, so bind requires that type
   * under its id.
   */
  @NonNull
  public final AppCompatEditText etSuggestionContent;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubmit;

  public ActivityCooperateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull EditText etCompany,
      @NonNull EditText etPhone, @NonNull AppCompatEditText etSuggestionContent,
      @NonNull TextView tvCompany, @NonNull TextView tvContent, @NonNull TextView tvNum,
      @NonNull TextView tvPhone, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.etCompany = etCompany;
    this.etPhone = etPhone;
    this.etSuggestionContent = etSuggestionContent;
    this.tvCompany = tvCompany;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCooperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so its layout params can be applied to the
    // root; a true attachToParent requires a non-null parent, as addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_cooperate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCooperateBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, on a break, it holds the id of the first view not
    // found, and the lookups after it are never run.
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.etCompany;
      EditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The layout id is snake_case while the field is camelCase, so renaming either side means
      // updating this lookup by hand.
      id = R.id.et_suggestion_content;
      AppCompatEditText etSuggestionContent = ViewBindings.findChildViewById(rootView, id);
      if (etSuggestionContent == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast throws ClassCastException if the
      // layout root is any type other than ConstraintLayout.
      return new ActivityCooperateBinding((ConstraintLayout) rootView, contentLayout, etCompany,
          etPhone, etSuggestionContent, tvCompany, tvContent, tvNum, tvPhone, tvSubmit);
    }
    // Turns the failed int id into its package:type/entry resource name; e.g. a missing tvSubmit
    // gives a message ending in id/tvSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
