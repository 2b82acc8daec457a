/*
 * Binds the thirteen required child views of R.layout.conversation_whiteboard_cell, whose root
 * must be a ConstraintLayout. Callers either inflate a new copy, optionally adding it to a parent,
 * or call bind on an existing root. Both paths end in bind, which finds each ID in a fixed order
 * and throws a NullPointerException naming the first ID it cannot find. Otherwise bind casts the
 * root and stores every view in a final field, and getRoot hands back that same root.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;
import com.galnorio.remote.share.whiteboard.view.MuteImageView;
import com.galnorio.remote.share.whiteboard.view.WhiteBoardTextureView;

/**
 * A view binding for the {@link ConstraintLayout} root view of {@code
 * R.layout.conversation_whiteboard_cell}.
 */
public final class ConversationWhiteboardCellBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts it, so only a ConstraintLayout root can produce a
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton whiteboardCellClear;

  /**
   * findViewById's generic result is assigned straight to MuteImageView here and to
   * WhiteBoardTextureView below. A view of another class at one of these IDs therefore fails with
   * a ClassCastException, not the missing-ID error.
   */
  @NonNull
  public final MuteImageView whiteboardCellEraser;

  @NonNull
  public final MuteImageView whiteboardCellMarker;

  @NonNull
  public final MuteImageView whiteboardCellPencil;

  @NonNull
  public final ImageButton whiteboardColorBack;

  @NonNull
  public final ImageButton whiteboardColorBlack;

  @NonNull
  public final ImageButton whiteboardColorBlue;

  @NonNull
  public final ImageButton whiteboardColorRed;

  @NonNull
  public final ImageButton whiteboardColorSelect;

  @NonNull
  public final LinearLayout whiteboardColorSelectToolbar;

  @NonNull
  public final ImageButton whiteboardColorYellow;

  @NonNull
  public final LinearLayout whiteboardDrawToolbar;

  @NonNull
  public final WhiteBoardTextureView whiteboardVideoView;

  /**
   * Private; only bind builds instances, and only after every argument has been checked for null.
   */
  private ConversationWhiteboardCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton whiteboardCellClear, @NonNull MuteImageView whiteboardCellEraser,
      @NonNull MuteImageView whiteboardCellMarker, @NonNull MuteImageView whiteboardCellPencil,
      @NonNull ImageButton whiteboardColorBack, @NonNull ImageButton whiteboardColorBlack,
      @NonNull ImageButton whiteboardColorBlue, @NonNull ImageButton whiteboardColorRed,
      @NonNull ImageButton whiteboardColorSelect,
      @NonNull LinearLayout whiteboardColorSelectToolbar,
      @NonNull ImageButton whiteboardColorYellow, @NonNull LinearLayout whiteboardDrawToolbar,
      @NonNull WhiteBoardTextureView whiteboardVideoView) {
    this.rootView = rootView;
    this.whiteboardCellClear = whiteboardCellClear;
    this.whiteboardCellEraser = whiteboardCellEraser;
    this.whiteboardCellMarker = whiteboardCellMarker;
    this.whiteboardCellPencil = whiteboardCellPencil;
    this.whiteboardColorBack = whiteboardColorBack;
    this.whiteboardColorBlack = whiteboardColorBlack;
    this.whiteboardColorBlue = whiteboardColorBlue;
    this.whiteboardColorRed = whiteboardColorRed;
    this.whiteboardColorSelect = whiteboardColorSelect;
    this.whiteboardColorSelectToolbar = whiteboardColorSelectToolbar;
    this.whiteboardColorYellow = whiteboardColorYellow;
    this.whiteboardDrawToolbar = whiteboardDrawToolbar;
    this.whiteboardVideoView = whiteboardVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationWhiteboardCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's own
    // layout attributes are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationWhiteboardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually below. Passing parent still
    // lets the inflater create layout parameters for the root from that parent.
    View root = inflater.inflate(R.layout.conversation_whiteboard_cell, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. With false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root itself, not parent, so the lookups stay within the freshly
    // inflated layout.
    return bind(root);
  }

  /**
   * Usable on a root inflated elsewhere. The ConstraintLayout cast at the end happens only after
   * all thirteen lookups succeed, so a missing ID is reported before a wrong root type.
   */
  @NonNull
  public static ConversationWhiteboardCellBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here to the throw below, with id still set to that lookup's ID.
    missingId: {
      id = R.id.whiteboard_cell_clear;
      ImageButton whiteboardCellClear = rootView.findViewById(id);
      if (whiteboardCellClear == null) {
        break missingId;
      }

      id = R.id.whiteboard_cell_eraser;
      MuteImageView whiteboardCellEraser = rootView.findViewById(id);
      if (whiteboardCellEraser == null) {
        break missingId;
      }

      id = R.id.whiteboard_cell_marker;
      MuteImageView whiteboardCellMarker = rootView.findViewById(id);
      if (whiteboardCellMarker == null) {
        break missingId;
      }

      id = R.id.whiteboard_cell_pencil;
      MuteImageView whiteboardCellPencil = rootView.findViewById(id);
      if (whiteboardCellPencil == null) {
        break missingId;
      }

      id = R.id.whiteboard_color_back;
      ImageButton whiteboardColorBack = rootView.findViewById(id);
      if (whiteboardColorBack == null) {
        break missingId;
      }

      id = R.id.whiteboard_color_black;
      ImageButton whiteboardColorBlack = rootView.findViewById(id);
      if (whiteboardColorBlack == null) {
        break missingId;
      }

      id = R.id.whiteboard_color_blue;
      ImageButton whiteboardColorBlue = rootView.findViewById(id);
      if (whiteboardColorBlue == null) {
        break missingId;
      }

      id = R.id.whiteboard_color_red;
      ImageButton whiteboardColorRed = rootView.findViewById(id);
      if (whiteboardColorRed == null) {
        break missingId;
      }

      id = R.id.whiteboard_color_select;
      ImageButton whiteboardColorSelect = rootView.findViewById(id);
      if (whiteboardColorSelect == null) {
        break missingId;
      }

      id = R.id.whiteboard_color_select_toolbar;
      LinearLayout whiteboardColorSelectToolbar = rootView.findViewById(id);
      if (whiteboardColorSelectToolbar == null) {
        break missingId;
      }

      id = R.id.whiteboard_color_yellow;
      ImageButton whiteboardColorYellow = rootView.findViewById(id);
      if (whiteboardColorYellow == null) {
        break missingId;
      }

      id = R.id.whiteboard_draw_toolbar;
      LinearLayout whiteboardDrawToolbar = rootView.findViewById(id);
      if (whiteboardDrawToolbar == null) {
        break missingId;
      }

      id = R.id.whiteboard_video_view;
      WhiteBoardTextureView whiteboardVideoView = rootView.findViewById(id);
      if (whiteboardVideoView == null) {
        break missingId;
      }

      return new ConversationWhiteboardCellBinding((ConstraintLayout) rootView, whiteboardCellClear,
          whiteboardCellEraser, whiteboardCellMarker, whiteboardCellPencil, whiteboardColorBack,
          whiteboardColorBlack, whiteboardColorBlue, whiteboardColorRed, whiteboardColorSelect,
          whiteboardColorSelectToolbar, whiteboardColorYellow, whiteboardDrawToolbar,
          whiteboardVideoView);
    }
    // Resolves the failing ID to its resource name; for example, the message ends in
    // id/whiteboard_video_view when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
