/*
 * Binds the xycall tip layout: a LinearLayout root holding a call button and two Switch toggles.
 * Instances come from inflating the layout or from bind on an existing tree, and both paths look
 * up the three views once. The first missing id stops the lookups and raises a
 * NullPointerException with that id's resource name, so a binding never holds a null field.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;

/**
 * A view binding class for the layout file `activity_xycall_tip.xml`.
 * The purpose of this class is to provide easy access to views inside the layout.
 */
public final class ActivityXycallTipBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * The button found by the make_call id; like the other fields it is final and set only by bind.
   */
  public final Button makeCall;
  public final Switch switchAudio;
  public final Switch switchVideo;

  private ActivityXycallTipBinding(LinearLayout rootView, Button makeCall, Switch switchAudio,
      Switch switchVideo) {
    this.rootView = rootView;
    this.makeCall = makeCall;
    this.switchAudio = switchAudio;
    this.switchVideo = switchVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXycallTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXycallTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_xycall_tip, parent, false);
    // Runs only when attachToParent is true, and then parent must be non-null. Inflation itself
    // used attachToRoot false so that bind receives the layout root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXycallTipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run make_call, then switch_audio, then switch_video, and a null result breaks out
    // with id still naming that view.
    missingId: {
      id = R.id.make_call;
      Button makeCall = rootView.findViewById(id);
      if (makeCall == null) {
        break missingId;
      }

      // If make_call was found but this lookup fails, id is R.id.switch_audio at the break, and
      // switch_video is never looked up.
      id = R.id.switch_audio;
      Switch switchAudio = rootView.findViewById(id);
      if (switchAudio == null) {
        break missingId;
      }

      id = R.id.switch_video;
      Switch switchVideo = rootView.findViewById(id);
      if (switchVideo == null) {
        break missingId;
      }

      // Reached only with all three views present. The cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new ActivityXycallTipBinding((LinearLayout) rootView, makeCall, switchAudio,
          switchVideo);
    }
    // Converts the failing id into a name of the form <package>:id/<entry> for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
