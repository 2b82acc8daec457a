/*
 * Wraps the view_call_detail tree: an image, two image buttons and two text views, plus the root
 * exposed again under a second name. inflate builds the tree with the optional parent's layout
 * params and then calls bind, which does the id lookups in a fixed order and stops with an
 * exception at the first one that fails. The resulting fields are fixed references taken at bind
 * time.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;

public final class ViewCallDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTurn;

  @NonNull
  public final ImageButton btCallAccept;

  @NonNull
  public final ImageButton btCallDrop;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout rootCallOutgoing;

  @NonNull
  public final TextView tvCallName;

  @NonNull
  public final TextView tvCallTips;

  private ViewCallDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgTurn,
      @NonNull ImageButton btCallAccept, @NonNull ImageButton btCallDrop,
      @NonNull ConstraintLayout rootCallOutgoing, @NonNull TextView tvCallName,
      @NonNull TextView tvCallTips) {
    this.rootView = rootView;
    this.bgTurn = bgTurn;
    this.btCallAccept = btCallAccept;
    this.btCallDrop = btCallDrop;
    this.rootCallOutgoing = rootCallOutgoing;
    this.tvCallName = tvCallName;
    this.tvCallTips = tvCallTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_call_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run bg_turn, bt_call_accept, bt_call_drop, tv_call_name, tv_call_tips in that order;
    // a break leaves id set to the one that failed.
    missingId: {
      id = R.id.bg_turn;
      ImageView bgTurn = (ImageView) rootView.findViewById(id);
      if (bgTurn == null) {
        break missingId;
      }

      id = R.id.bt_call_accept;
      // A view with this id that is not an ImageButton makes the cast throw ClassCastException
      // before the null check is reached.
      ImageButton btCallAccept = (ImageButton) rootView.findViewById(id);
      if (btCallAccept == null) {
        break missingId;
      }

      id = R.id.bt_call_drop;
      ImageButton btCallDrop = (ImageButton) rootView.findViewById(id);
      if (btCallDrop == null) {
        break missingId;
      }

      // No lookup here: the root doubles as rootCallOutgoing, so it is taken by a direct cast and
      // id is left unchanged.
      ConstraintLayout rootCallOutgoing = (ConstraintLayout) rootView;

      id = R.id.tv_call_name;
      TextView tvCallName = (TextView) rootView.findViewById(id);
      if (tvCallName == null) {
        break missingId;
      }

      id = R.id.tv_call_tips;
      TextView tvCallTips = (TextView) rootView.findViewById(id);
      if (tvCallTips == null) {
        break missingId;
      }

      return new ViewCallDetailBinding((ConstraintLayout) rootView, bgTurn, btCallAccept, btCallDrop,
          rootCallOutgoing, tvCallName, tvCallTips);
    }
    // Example: if tv_call_name is absent, bg_turn and both buttons have already been found, id is
    // R.id.tv_call_name, and tv_call_tips is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
