/*
 * Binds the report creation layout: a RecyclerView rvImg and a title bar wrapped in
 * TitleBlackBackTextLayoutBinding. inflate creates R.layout.activity_report_create and passes the
 * root to bind. bind finds rv_img and then title, throwing a NullPointerException that names the
 * first id it cannot find.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;

/**
 * A view binding class for the layout {@code R.layout.activity_report_create}.
 */
public final class ActivityReportCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * Typed as TitleBlackBackTextLayoutBinding, not the TitleBlackBackLayoutBinding that the other
   * screens here hold, so the two title bindings cannot be swapped for each other.
   */
  @NonNull
  public final TitleBlackBackTextLayoutBinding title;

  private ActivityReportCreateBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvImg,
      @NonNull TitleBlackBackTextLayoutBinding title) {
    this.rootView = rootView;
    this.rvImg = rvImg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      // Reached only if rv_img was found, so a missing title is reported under R.id.title.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBlackBackTextLayoutBinding binding_title = TitleBlackBackTextLayoutBinding.bind(title);

      // The LinearLayout cast runs only after both lookups succeed.
      return new ActivityReportCreateBinding((LinearLayout) rootView, rvImg, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
