/*
 * Builds the activity_desktop screen from six included sub-layouts, each exposed as its own
 * binding object, not as a plain view. inflate creates the tree and passes the root to bind. For
 * each include in turn, bind finds the include's root view by id and immediately hands it to that
 * include's bind. As a result, a missing child inside include1 fails before include2 is looked up.
 * Only a missing include root is reported by this class's own exception.
 */
package com.elletix.qingdou.sping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.songhua.video.R;

public final class ActivityDesktopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Include children are reached through these bindings, e.g. include1.ivRecharge, and
   * include1.getRoot() is the included view found under R.id.include1.
   */
  @NonNull
  public final ActivityDesktopInclude1Binding include1;

  @NonNull
  public final ActivityDesktopInclude2Binding include2;

  @NonNull
  public final ActivityDesktopInclude3Binding include3;

  @NonNull
  public final ActivityDesktopInclude4Binding include4;

  @NonNull
  public final ActivityDesktopInclude5Binding include5;

  @NonNull
  public final ActivityDesktopInclude6Binding include6;

  public ActivityDesktopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityDesktopInclude1Binding include1,
      @NonNull ActivityDesktopInclude2Binding include2,
      @NonNull ActivityDesktopInclude3Binding include3,
      @NonNull ActivityDesktopInclude4Binding include4,
      @NonNull ActivityDesktopInclude5Binding include5,
      @NonNull ActivityDesktopInclude6Binding include6) {
    this.rootView = rootView;
    this.include1 = include1;
    this.include2 = include2;
    this.include3 = include3;
    this.include4 = include4;
    this.include5 = include5;
    this.include6 = include6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesktopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesktopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so LayoutInflater can build layout params for the root; when
    // attachToParent is true, parent must be non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_desktop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesktopBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the include that was not
    // found; the nested binds are outside this mechanism and throw on their own.
    missingId: {
      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // Any NullPointerException or ClassCastException from the nested bind propagates straight
      // out of this method, since only a break reaches the code after the block.
      ActivityDesktopInclude1Binding binding_include1 = ActivityDesktopInclude1Binding.bind(include1);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      ActivityDesktopInclude2Binding binding_include2 = ActivityDesktopInclude2Binding.bind(include2);

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      ActivityDesktopInclude3Binding binding_include3 = ActivityDesktopInclude3Binding.bind(include3);

      id = R.id.include4;
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      ActivityDesktopInclude4Binding binding_include4 = ActivityDesktopInclude4Binding.bind(include4);

      id = R.id.include5;
      View include5 = ViewBindings.findChildViewById(rootView, id);
      if (include5 == null) {
        break missingId;
      }
      ActivityDesktopInclude5Binding binding_include5 = ActivityDesktopInclude5Binding.bind(include5);

      id = R.id.include6;
      View include6 = ViewBindings.findChildViewById(rootView, id);
      if (include6 == null) {
        break missingId;
      }
      ActivityDesktopInclude6Binding binding_include6 = ActivityDesktopInclude6Binding.bind(include6);

      // Reached only when all six include roots were found and bound; the cast requires the
      // desktop root to be a ConstraintLayout.
      return new ActivityDesktopBinding((ConstraintLayout) rootView, binding_include1,
          binding_include2, binding_include3, binding_include4, binding_include5,
          binding_include6);
    }
    // Only names one of the six include ids; a view missing inside an include is reported by that
    // include's bind with its own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
