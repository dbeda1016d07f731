/*
 * Binds the activity_viewing_records layout, rooted at a ConstraintLayout, to fields for a
 * LinearLayout, a RecyclerView and a TextView. Callers get an instance from inflate, which
 * inflates the layout and passes the result to bind, or from bind on an existing root. bind
 * fetches each child by id in declaration order and constructs the binding only once all three
 * exist. Otherwise it throws with the name of the first absent id.
 */
package com.elletix.qingdou.sping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.songhua.video.R;

/**
 * 观看记录
 */
public final class ActivityViewingRecordsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvToJC;

  public ActivityViewingRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout noData, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvToJC) {
    this.rootView = rootView;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.tvToJC = tvToJC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewingRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewingRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attaching is requested, addView runs before
    // bind, so the returned binding's root is already in the parent.
    View root = inflater.inflate(R.layout.activity_viewing_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewingRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.noData;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvToJC;
      TextView tvToJC = ViewBindings.findChildViewById(rootView, id);
      if (tvToJC == null) {
        break missingId;
      }

      return new ActivityViewingRecordsBinding((ConstraintLayout) rootView, noData, recyclerView,
          tvToJC);
    }
    // For example, if noData and recyclerView are found but tvToJC is not, id still holds
    // R.id.tvToJC, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
