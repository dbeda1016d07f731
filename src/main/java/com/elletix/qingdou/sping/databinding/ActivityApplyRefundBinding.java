/*
 * Binds the apply-refund layout, whose root is a ConstraintLayout, to twelve child views: three
 * text inputs, two RelativeLayouts, a NestedScrollView and six TextViews. inflate builds the view
 * tree and passes its root to bind. bind resolves each view by id in field order and returns the
 * binding only when all twelve are found; otherwise it throws with the name of the first missing
 * id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.songhua.video.R;

public final class ActivityApplyRefundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edProposeComplain;

  @NonNull
  public final RelativeLayout edProposeComplainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvRefundCause;

  @NonNull
  public final TextView tvSubmitApply;

  /**
   * Only stores references and performs no lookup, so callers using it directly must supply the
   * matching views themselves.
   */
  public ActivityApplyRefundBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edName,
      @NonNull EditText edPhone, @NonNull EditText edProposeComplain,
      @NonNull RelativeLayout edProposeComplainLayout, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout selectLayout, @NonNull TextView tvAmount,
      @NonNull TextView tvAppName, @NonNull TextView tvContactService,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvRefundCause,
      @NonNull TextView tvSubmitApply) {
    this.rootView = rootView;
    this.edName = edName;
    this.edPhone = edPhone;
    this.edProposeComplain = edProposeComplain;
    this.edProposeComplainLayout = edProposeComplainLayout;
    this.scrollView = scrollView;
    this.selectLayout = selectLayout;
    this.tvAmount = tvAmount;
    this.tvAppName = tvAppName;
    this.tvContactService = tvContactService;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRefundCause = tvRefundCause;
    this.tvSubmitApply = tvSubmitApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation; with true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried, so the
    // code after it can name that view.
    missingId: {
      id = R.id.edName;
      // findChildViewById returns the matching descendant of rootView, or null when no descendant
      // has this id.
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.edPhone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.edProposeComplain;
      EditText edProposeComplain = ViewBindings.findChildViewById(rootView, id);
      if (edProposeComplain == null) {
        break missingId;
      }

      id = R.id.edProposeComplainLayout;
      RelativeLayout edProposeComplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (edProposeComplainLayout == null) {
        break missingId;
      }

      // Unlike the other ids, this one comes from a library's R class rather than the app's own R,
      // so the layout's scroll view must carry that id for the lookup to succeed.
      id = com.kwad.sdk.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      RelativeLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvContactService;
      TextView tvContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvRefundCause;
      TextView tvRefundCause = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCause == null) {
        break missingId;
      }

      id = R.id.tvSubmitApply;
      TextView tvSubmitApply = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitApply == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; views are passed in the same order
      // as the constructor's parameters.
      return new ActivityApplyRefundBinding((ConstraintLayout) rootView, edName, edPhone,
          edProposeComplain, edProposeComplainLayout, scrollView, selectLayout, tvAmount, tvAppName,
          tvContactService, tvOrderNumber, tvRefundCause, tvSubmitApply);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
