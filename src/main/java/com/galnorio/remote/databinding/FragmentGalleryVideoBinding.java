/*
 * Binds a FrameLayout-rooted gallery video layout. inflate loads the layout and calls bind. bind
 * finds a GalleryVideoGroup and a TextView by ID and returns a binding only when both exist.
 * Otherwise it throws a NullPointerException that names the missing ID.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;
import com.galnorio.remote.view.GalleryVideoGroup;

public final class FragmentGalleryVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GalleryVideoGroup galleryVideo;

  @NonNull
  public final TextView tvRosterInfo;

  private FragmentGalleryVideoBinding(@NonNull FrameLayout rootView,
      @NonNull GalleryVideoGroup galleryVideo, @NonNull TextView tvRosterInfo) {
    this.rootView = rootView;
    this.galleryVideo = galleryVideo;
    this.tvRosterInfo = tvRosterInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens on the next line, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gallery_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookup order decides which ID is reported: gallery_video is checked first, so if both
    // views are missing the message names gallery_video only.
    missingId: {
      id = R.id.gallery_video;
      GalleryVideoGroup galleryVideo = rootView.findViewById(id);
      if (galleryVideo == null) {
        break missingId;
      }

      id = R.id.tv_roster_info;
      TextView tvRosterInfo = rootView.findViewById(id);
      if (tvRosterInfo == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentGalleryVideoBinding((FrameLayout) rootView, galleryVideo, tvRosterInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
