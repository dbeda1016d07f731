/*
 * Binds the activity_bind_phone layout, rooted at a RelativeLayout, to two EditText inputs and a
 * TextView. inflate produces the view, and bind resolves et_input_user_name,
 * et_input_user_name_two and tv_bind_phone in that order. It returns the binding when all three
 * are present and otherwise throws a NullPointerException that names the first missing id.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etInputUserName;

  @NonNull
  public final EditText etInputUserNameTwo;

  @NonNull
  public final TextView tvBindPhone;

  /**
   * Fields are final and assigned once here, so a binding always points at the views it was built
   * with.
   */
  public ActivityBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInputUserName, @NonNull EditText etInputUserNameTwo,
      @NonNull TextView tvBindPhone) {
    this.rootView = rootView;
    this.etInputUserName = etInputUserName;
    this.etInputUserNameTwo = etInputUserNameTwo;
    this.tvBindPhone = tvBindPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs as its starting view.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.et_input_user_name;
      // A view with this id that is not an EditText would fail at this assignment with
      // ClassCastException, since the lookup casts to the target type.
      EditText etInputUserName = ViewBindings.findChildViewById(rootView, id);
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

      return new ActivityBindPhoneBinding((RelativeLayout) rootView, etInputUserName,
          etInputUserNameTwo, tvBindPhone);
    }
    // Only reached via break, with id left at the failing lookup, for example R.id.tv_bind_phone
    // when the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
