/*
 * Wraps the volume_layout tree by holding its four image views, found by id under a FrameLayout
 * root. The two inflate methods create the tree and pass it to bind, which checks each id in order
 * and throws on the first one it cannot find, so a returned instance has every field set.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;

public final class VolumeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to FrameLayout to fill it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView operationBg;

  @NonNull
  public final ImageView operationFull;

  @NonNull
  public final ImageView operationPercent;

  @NonNull
  public final ImageView volumeMuteState;

  private VolumeLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView operationBg,
      @NonNull ImageView operationFull, @NonNull ImageView operationPercent,
      @NonNull ImageView volumeMuteState) {
    this.rootView = rootView;
    this.operationBg = operationBg;
    this.operationFull = operationFull;
    this.operationPercent = operationPercent;
    this.volumeMuteState = volumeMuteState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolumeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.volume_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolumeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run operation_bg, operation_full, operation_percent, volume_mute_state; a null
    // result breaks out with id still set to the failing one.
    missingId: {
      id = R.id.operation_bg;
      ImageView operationBg = (ImageView) rootView.findViewById(id);
      if (operationBg == null) {
        break missingId;
      }

      id = R.id.operation_full;
      ImageView operationFull = (ImageView) rootView.findViewById(id);
      if (operationFull == null) {
        break missingId;
      }

      id = R.id.operation_percent;
      ImageView operationPercent = (ImageView) rootView.findViewById(id);
      if (operationPercent == null) {
        break missingId;
      }

      id = R.id.volume_mute_state;
      ImageView volumeMuteState = (ImageView) rootView.findViewById(id);
      if (volumeMuteState == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new VolumeLayoutBinding((FrameLayout) rootView, operationBg, operationFull,
          operationPercent, volumeMuteState);
    }
    // Example: if only volume_mute_state is missing, three lookups succeed, id is
    // R.id.volume_mute_state, and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
