/*
 * Binds a FrameLayout-rooted speaker video layout that holds a SpeakerVideoGroup and a view with
 * ID view_whiteboard_loading. That second view is not stored as a raw View. Instead, it is wrapped
 * in its own LayoutWhiteboardLoadingBinding, so callers reach its children through
 * viewWhiteboardLoading. bind throws a NullPointerException naming the first missing ID.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;
import com.galnorio.remote.view.SpeakerVideoGroup;

public final class FragmentSpeakerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SpeakerVideoGroup speakerVideo;

  /**
   * Holds a binding object rather than a view; its root is the view found under
   * view_whiteboard_loading.
   */
  @NonNull
  public final LayoutWhiteboardLoadingBinding viewWhiteboardLoading;

  private FragmentSpeakerVideoBinding(@NonNull FrameLayout rootView,
      @NonNull SpeakerVideoGroup speakerVideo,
      @NonNull LayoutWhiteboardLoadingBinding viewWhiteboardLoading) {
    this.rootView = rootView;
    this.speakerVideo = speakerVideo;
    this.viewWhiteboardLoading = viewWhiteboardLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeakerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeakerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_speaker_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeakerVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.speaker_video;
      SpeakerVideoGroup speakerVideo = rootView.findViewById(id);
      if (speakerVideo == null) {
        break missingId;
      }

      id = R.id.view_whiteboard_loading;
      // Found as a plain View because only the binding built from it is kept.
      View viewWhiteboardLoading = rootView.findViewById(id);
      if (viewWhiteboardLoading == null) {
        break missingId;
      }
      // Runs inside the labelled block, so any exception from LayoutWhiteboardLoadingBinding.bind
      // propagates directly rather than producing the missing-ID message below.
      LayoutWhiteboardLoadingBinding binding_viewWhiteboardLoading = LayoutWhiteboardLoadingBinding.bind(viewWhiteboardLoading);

      // The root must be a FrameLayout for this cast.
      return new FragmentSpeakerVideoBinding((FrameLayout) rootView, speakerVideo,
          binding_viewWhiteboardLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
