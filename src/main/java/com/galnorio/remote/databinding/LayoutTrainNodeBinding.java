/*
 * Binds layout_train_node, whose LinearLayout root holds two image views, a Space and a text view.
 * Inflation and binding share one path through bind. bind checks each child it looks up by id and
 * fails with a NullPointerException naming the first one that is absent. llContainer is not a
 * separate child: bind sets it to the root, so it and getRoot return the same view.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;

public final class LayoutTrainNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as the root; it is assigned by casting rootView, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * A Space draws nothing, but bind still requires it, so removing sp_holder from the layout makes
   * binding throw.
   */
  @NonNull
  public final Space spHolder;

  @NonNull
  public final TextView tvItemName;

  private LayoutTrainNodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChange,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llContainer, @NonNull Space spHolder,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivChange = ivChange;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.spHolder = spHolder;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; it is used only for layout params during
   * inflation and for the manual addView.
   */
  @NonNull
  public static LayoutTrainNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_train_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainNodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order iv_change, iv_icon, sp_holder, tv_item_name. If only tv_item_name
    // is absent, the first three succeed, id is left at R.id.tv_item_name and the exception names
    // it.
    missingId: {
      id = R.id.iv_change;
      ImageView ivChange = rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Cast from the root, so id is not set for it; a root that is not a LinearLayout throws
      // ClassCastException here, before sp_holder is searched.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.sp_holder;
      Space spHolder = rootView.findViewById(id);
      if (spHolder == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      return new LayoutTrainNodeBinding((LinearLayout) rootView, ivChange, ivIcon, llContainer,
          spHolder, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
