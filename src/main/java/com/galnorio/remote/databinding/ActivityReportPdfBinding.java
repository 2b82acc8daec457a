/*
 * Binds the report PDF layout, exposing a ConstraintLayout clTop, a FrameLayout, an ImageView
 * ivBack, two TextViews ivRight and tvTitle, and a WebView. inflate creates
 * R.layout.activity_report_pdf and passes its root to bind. bind looks up the six ids in a fixed
 * order from the root and builds the instance only if every one is found. The first missing id
 * ends binding with a NullPointerException naming it, and the root must be a ConstraintLayout.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;

/**
 * A view binding class for the layout {@code R.layout.activity_report_pdf}.
 */
public final class ActivityReportPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared and looked up as a TextView, so the view under iv_right must be a TextView or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView web;

  private ActivityReportPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivBack, @NonNull TextView ivRight, @NonNull TextView tvTitle,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportPdfBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so a break leaves the missing id behind.
    int id;
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      TextView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the ConstraintLayout cast of the root
      // happens last.
      return new ActivityReportPdfBinding((ConstraintLayout) rootView, clTop, frameLayout, ivBack,
          ivRight, tvTitle, web);
    }
    // Example: if cl_top, frameLayout, iv_back and iv_right are found but tv_title is not, id
    // holds R.id.tv_title and web is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
