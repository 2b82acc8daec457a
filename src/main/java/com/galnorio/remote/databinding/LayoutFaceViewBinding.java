/*
 * Holds typed references to the views of the layout_face_view resource, whose root is a
 * RelativeLayout: two image views, two text views and a nested RelativeLayout. inflate builds the
 * tree and passes its root to bind. bind resolves all five children by ID and throws on the first
 * one that is absent. The constructor is private, so instances only come from bind with every
 * field non-null.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;

public final class LayoutFaceViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the view handed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView faceViewFaceIv;

  @NonNull
  public final TextView faceViewNameTv;

  @NonNull
  public final TextView faceViewPositionTv;

  @NonNull
  public final ImageView headerImg;

  /**
   * Found by its own ID in bind, unlike rootView, which is the cast root.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  private LayoutFaceViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView faceViewFaceIv, @NonNull TextView faceViewNameTv,
      @NonNull TextView faceViewPositionTv, @NonNull ImageView headerImg,
      @NonNull RelativeLayout headerLayout) {
    this.rootView = rootView;
    this.faceViewFaceIv = faceViewFaceIv;
    this.faceViewNameTv = faceViewNameTv;
    this.faceViewPositionTv = faceViewPositionTv;
    this.headerImg = headerImg;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the value returned is the inflated root. A given parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.layout_face_view, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves face_view_face_iv, face_view_name_tv, face_view_position_tv, header_img and
   * header_layout in that order. findViewById casts to the declared type, so a view of another
   * class under one of these IDs raises ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static LayoutFaceViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.face_view_face_iv;
      ImageView faceViewFaceIv = rootView.findViewById(id);
      if (faceViewFaceIv == null) {
        break missingId;
      }

      id = R.id.face_view_name_tv;
      TextView faceViewNameTv = rootView.findViewById(id);
      if (faceViewNameTv == null) {
        break missingId;
      }

      id = R.id.face_view_position_tv;
      TextView faceViewPositionTv = rootView.findViewById(id);
      if (faceViewPositionTv == null) {
        break missingId;
      }

      id = R.id.header_img;
      ImageView headerImg = rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      // The declared type is RelativeLayout, so the view under this ID must be a RelativeLayout or
      // the cast inside findViewById fails.
      id = R.id.header_layout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      return new LayoutFaceViewBinding((RelativeLayout) rootView, faceViewFaceIv, faceViewNameTv,
          faceViewPositionTv, headerImg, headerLayout);
    }
    // Uses the ID from the failed lookup to build a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
