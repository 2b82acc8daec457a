/*
 * Binds the simple-player layout, whose FrameLayout root holds one StandardGSYVideoPlayer view. An
 * instance comes from inflating the layout or from bind on an existing tree, and in both cases
 * bind finds the player by id once. If the player is missing, the result is an exception rather
 * than a binding with a null field.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.galnorio.remote.R;

/**
 * A view binding class for the layout file `activity_simple_player.xml`.
 * The purpose of this class is to provide easy access to views inside the layout.
 */
public final class ActivitySimplePlayerBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot.
   */
  private final FrameLayout rootView;
  public final StandardGSYVideoPlayer videoPlayer;

  private ActivitySimplePlayerBinding(FrameLayout rootView,
      StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimplePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimplePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root itself; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_simple_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimplePlayerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only hold R.id.video_player when the error path runs.
    missingId: {
      id = R.id.video_player;
      StandardGSYVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout and throws ClassCastException if it is
      // not.
      return new ActivitySimplePlayerBinding((FrameLayout) rootView, videoPlayer);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
