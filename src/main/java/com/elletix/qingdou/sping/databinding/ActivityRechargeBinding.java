/*
 * Holds the recharge layout's root LinearLayout and thirteen child views: two RecyclerViews, the
 * CheckBox, the MarqueeView, two RadioButtons, a RadioGroup, a RelativeLayout and five TextViews.
 * The inflate overloads create the tree and delegate to bind. bind checks each id in turn and
 * either builds a binding whose fields are all non-null or throws a NullPointerException carrying
 * the resource name of the first missing view. The fields are final, so one binding stays tied to
 * one view tree.
 */
package com.elletix.qingdou.sping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletix.qingdou.sping.weight.marquee.MarqueeView;
import com.songhua.video.R;

/**
 * Binding for R.layout.activity_recharge (会员充值).
 */
public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by R.id.answerRecyclerView; recyclerView below is a separate list found by its own
   * id.
   */
  @NonNull
  public final RecyclerView answerRecyclerView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRenewHint;

  @NonNull
  public final TextView tvVipAgreementHint;

  /**
   * Assigns the fourteen views in parameter order with no checks; the parameter list must stay in
   * step with the call at the end of bind.
   */
  public ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView answerRecyclerView, @NonNull CheckBox check,
      @NonNull MarqueeView marqueeView, @NonNull RadioButton rbAlipay, @NonNull RadioButton rbWx,
      @NonNull RecyclerView recyclerView, @NonNull RadioGroup rg, @NonNull RelativeLayout rlCheck,
      @NonNull TextView tvMore, @NonNull TextView tvNum, @NonNull TextView tvRecharge,
      @NonNull TextView tvRenewHint, @NonNull TextView tvVipAgreementHint) {
    this.rootView = rootView;
    this.answerRecyclerView = answerRecyclerView;
    this.check = check;
    this.marqueeView = marqueeView;
    this.rbAlipay = rbAlipay;
    this.rbWx = rbWx;
    this.recyclerView = recyclerView;
    this.rg = rg;
    this.rlCheck = rlCheck;
    this.tvMore = tvMore;
    this.tvNum = tvNum;
    this.tvRecharge = tvRecharge;
    this.tvRenewHint = tvRenewHint;
    this.tvVipAgreementHint = tvVipAgreementHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied until the root is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false even when attaching, because inflate would then return the
    // parent. Adding the root by hand keeps the binding rooted at the layout, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below breaks out of this block on null; id then still holds the failed id,
    // because it is assigned before every lookup.
    missingId: {
      // Lookups follow the field order: if both answerRecyclerView and check are absent, only
      // answerRecyclerView is reported, since the first break ends the scan.
      id = R.id.answerRecyclerView;
      RecyclerView answerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (answerRecyclerView == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.rbAlipay;
      RadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rbWx;
      RadioButton rbWx = ViewBindings.findChildViewById(rootView, id);
      if (rbWx == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rlCheck;
      RelativeLayout rlCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvRenewHint;
      TextView tvRenewHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewHint == null) {
        break missingId;
      }

      id = R.id.tvVipAgreementHint;
      TextView tvVipAgreementHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreementHint == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityRechargeBinding((LinearLayout) rootView, answerRecyclerView, check,
          marqueeView, rbAlipay, rbWx, recyclerView, rg, rlCheck, tvMore, tvNum, tvRecharge,
          tvRenewHint, tvVipAgreementHint);
    }
    // getResourceName gives the id in its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
