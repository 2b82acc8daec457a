/*
 * Binds the photo layout: a PhotoView from the chrisbanes photoview library and a TextView called
 * tvBack. inflate creates R.layout.activity_photo_view and passes its root to bind. bind finds
 * pv_img and then tv_back, building the instance only if both exist and otherwise throwing a
 * NullPointerException that names the first missing id.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.galnorio.remote.R;

/**
 * A view binding class for the layout {@code R.layout.activity_photo_view}.
 */
public final class ActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView pvImg;

  @NonNull
  public final TextView tvBack;

  private ActivityPhotoViewBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView pvImg,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.pvImg = pvImg;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pv_img;
      PhotoView pvImg = rootView.findViewById(id);
      if (pvImg == null) {
        break missingId;
      }

      // Reached only if pv_img was found. id now tracks tv_back, so a failure here reports that
      // id.
      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // both lookups.
      return new ActivityPhotoViewBinding((ConstraintLayout) rootView, pvImg, tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
