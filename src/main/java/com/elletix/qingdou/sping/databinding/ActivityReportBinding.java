/*
 * Binds the report layout: its root LinearLayout, two EditTexts, the RecyclerView rvReport and two
 * TextViews. inflate creates the tree and bind resolves each child by id. bind returns a binding
 * only when all five children exist, and otherwise throws a NullPointerException with the first
 * missing resource name.
 */
package com.elletix.qingdou.sping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.songhua.video.R;

/**
 * Binding for R.layout.activity_report (举报).
 */
public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etReportContent;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final TextView tvCommitInfo;

  @NonNull
  public final TextView tvSize;

  /**
   * Stores the views unchecked; only bind ensures they are present, so direct callers must supply
   * real views.
   */
  public ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etReportContent, @NonNull RecyclerView rvReport,
      @NonNull TextView tvCommitInfo, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etReportContent = etReportContent;
    this.rvReport = rvReport;
    this.tvCommitInfo = tvCommitInfo;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards keeps root pointing at the
    // layout rather than the parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after any break it names the view that could not be found,
    // e.g. R.id.rv_report when only the list is absent.
    int id;
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_report_content;
      EditText etReportContent = ViewBindings.findChildViewById(rootView, id);
      if (etReportContent == null) {
        break missingId;
      }

      id = R.id.rv_report;
      RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.tv_commit_info;
      TextView tvCommitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitInfo == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Reached only once all five lookups succeed; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ActivityReportBinding((LinearLayout) rootView, etAddress, etReportContent,
          rvReport, tvCommitInfo, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
