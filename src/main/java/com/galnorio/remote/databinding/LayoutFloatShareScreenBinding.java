/*
 * Gives typed access to the views of the layout_float_share_screen layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated tree to bind. Both paths end in bind, which looks up each required child by
 * id and builds one immutable holder. layoutFloatingWindow is not a separate child: it refers to
 * the same object that getRoot returns. If any view is absent, binding stops with a
 * NullPointerException that names its id, so no partly filled instance is returned.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;

public final class LayoutFloatShareScreenBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind assigns it by casting the view it was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChangeCamera;

  @NonNull
  public final ImageView ivChangeVoice;

  /**
   * Held as a LinearLayout, so the element with id iv_red must be a LinearLayout; any other type
   * makes bind throw ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final LinearLayout ivRed;

  @NonNull
  public final ImageView ivSwitchCamera;

  /**
   * Never looked up by id: bind fills it with the root view itself, so it and getRoot() are the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutFloatingWindow;

  @NonNull
  public final LinearLayout llChangeCamera;

  @NonNull
  public final LinearLayout llChangeVoice;

  @NonNull
  public final LinearLayout llFloatingWindowMenu;

  @NonNull
  public final LinearLayout llSwitchCamera;

  /**
   * Typed as a FrameLayout, so the ll_tab element must be a FrameLayout or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llTab;

  @NonNull
  public final TextView tvChangeCamera;

  @NonNull
  public final TextView tvChangeVoice;

  @NonNull
  public final LinearLayout tvCloseRemote;

  @NonNull
  public final LinearLayout tvOpenRemote;

  @NonNull
  public final TextView tvSwitchCamera;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores references.
   */
  private LayoutFloatShareScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChangeCamera, @NonNull ImageView ivChangeVoice,
      @NonNull LinearLayout ivRed, @NonNull ImageView ivSwitchCamera,
      @NonNull LinearLayout layoutFloatingWindow, @NonNull LinearLayout llChangeCamera,
      @NonNull LinearLayout llChangeVoice, @NonNull LinearLayout llFloatingWindowMenu,
      @NonNull LinearLayout llSwitchCamera, @NonNull FrameLayout llTab,
      @NonNull TextView tvChangeCamera, @NonNull TextView tvChangeVoice,
      @NonNull LinearLayout tvCloseRemote, @NonNull LinearLayout tvOpenRemote,
      @NonNull TextView tvSwitchCamera) {
    this.rootView = rootView;
    this.ivChangeCamera = ivChangeCamera;
    this.ivChangeVoice = ivChangeVoice;
    this.ivRed = ivRed;
    this.ivSwitchCamera = ivSwitchCamera;
    this.layoutFloatingWindow = layoutFloatingWindow;
    this.llChangeCamera = llChangeCamera;
    this.llChangeVoice = llChangeVoice;
    this.llFloatingWindowMenu = llFloatingWindowMenu;
    this.llSwitchCamera = llSwitchCamera;
    this.llTab = llTab;
    this.tvChangeCamera = tvChangeCamera;
    this.tvChangeVoice = tvChangeVoice;
    this.tvCloseRemote = tvCloseRemote;
    this.tvOpenRemote = tvOpenRemote;
    this.tvSwitchCamera = tvSwitchCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout_* attributes on the root;
   * delegates with attachToParent false.
   */
  @NonNull
  public static LayoutFloatShareScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static LayoutFloatShareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below means this always returns the inflated root, not the
    // parent that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.layout_float_share_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is recorded before each search, so a null result can break out with id still naming that
   * view. Example: iv_change_camera and iv_change_voice are found but iv_red is not; id holds
   * R.id.iv_red and the message names it. Lookups later in the order are never tried.
   */
  @NonNull
  public static LayoutFloatShareScreenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_change_camera;
      ImageView ivChangeCamera = rootView.findViewById(id);
      if (ivChangeCamera == null) {
        break missingId;
      }

      id = R.id.iv_change_voice;
      ImageView ivChangeVoice = rootView.findViewById(id);
      if (ivChangeVoice == null) {
        break missingId;
      }

      id = R.id.iv_red;
      LinearLayout ivRed = rootView.findViewById(id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.iv_switch_camera;
      ImageView ivSwitchCamera = rootView.findViewById(id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it cannot be missing and id is left
      // unchanged; a root that is not a LinearLayout throws ClassCastException here, after the
      // first four lookups.
      LinearLayout layoutFloatingWindow = (LinearLayout) rootView;

      id = R.id.ll_change_camera;
      LinearLayout llChangeCamera = rootView.findViewById(id);
      if (llChangeCamera == null) {
        break missingId;
      }

      id = R.id.ll_change_voice;
      LinearLayout llChangeVoice = rootView.findViewById(id);
      if (llChangeVoice == null) {
        break missingId;
      }

      id = R.id.ll_floating_window_menu;
      LinearLayout llFloatingWindowMenu = rootView.findViewById(id);
      if (llFloatingWindowMenu == null) {
        break missingId;
      }

      id = R.id.ll_switch_camera;
      LinearLayout llSwitchCamera = rootView.findViewById(id);
      if (llSwitchCamera == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      FrameLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tv_change_camera;
      TextView tvChangeCamera = rootView.findViewById(id);
      if (tvChangeCamera == null) {
        break missingId;
      }

      id = R.id.tv_change_voice;
      TextView tvChangeVoice = rootView.findViewById(id);
      if (tvChangeVoice == null) {
        break missingId;
      }

      id = R.id.tv_close_remote;
      LinearLayout tvCloseRemote = rootView.findViewById(id);
      if (tvCloseRemote == null) {
        break missingId;
      }

      id = R.id.tv_open_remote;
      LinearLayout tvOpenRemote = rootView.findViewById(id);
      if (tvOpenRemote == null) {
        break missingId;
      }

      id = R.id.tv_switch_camera;
      TextView tvSwitchCamera = rootView.findViewById(id);
      if (tvSwitchCamera == null) {
        break missingId;
      }

      return new LayoutFloatShareScreenBinding((LinearLayout) rootView, ivChangeCamera,
          ivChangeVoice, ivRed, ivSwitchCamera, layoutFloatingWindow, llChangeCamera, llChangeVoice,
          llFloatingWindowMenu, llSwitchCamera, llTab, tvChangeCamera, tvChangeVoice, tvCloseRemote,
          tvOpenRemote, tvSwitchCamera);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
