/*
 * Binds the activity_bind_phone_again layout, rooted at a RelativeLayout, to a text field and
 * three text views. inflate loads the layout, then bind looks up et_input_user_name,
 * et_input_user_name_two, tv_bind_phone and tv_send_msg. It builds the binding only if all four
 * exist and otherwise throws with the missing id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.songhua.video.R;

public final class ActivityBindPhoneAgainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as TextView although it shares its id with an EditText field in
   * ActivityBindPhoneBinding; the type here follows this layout's own view.
   */
  @NonNull
  public final TextView etInputUserName;

  @NonNull
  public final EditText etInputUserNameTwo;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvSendMsg;

  public ActivityBindPhoneAgainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView etInputUserName, @NonNull EditText etInputUserNameTwo,
      @NonNull TextView tvBindPhone, @NonNull TextView tvSendMsg) {
    this.rootView = rootView;
    this.etInputUserName = etInputUserName;
    this.etInputUserNameTwo = etInputUserNameTwo;
    this.tvBindPhone = tvBindPhone;
    this.tvSendMsg = tvSendMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_phone_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneAgainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Snake-case resource ids map to camelCase field names, so et_input_user_name fills
      // etInputUserName.
      id = R.id.et_input_user_name;
      TextView etInputUserName = ViewBindings.findChildViewById(rootView, id);
      if (etInputUserName == null) {
        break missingId;
      }

      id = R.id.et_input_user_name_two;
      EditText etInputUserNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (etInputUserNameTwo == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      // The last lookup; of the two bind-phone bindings, only this one has tv_send_msg.
      id = R.id.tv_send_msg;
      TextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the RelativeLayout cast throws if the root
      // view is of another type.
      return new ActivityBindPhoneAgainBinding((RelativeLayout) rootView, etInputUserName,
          etInputUserNameTwo, tvBindPhone, tvSendMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
