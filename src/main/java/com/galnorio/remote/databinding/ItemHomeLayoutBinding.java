/*
 * Holds typed references to the views of the item_home_layout resource, including a
 * QMUIRadiusImageView2 from the QMUI library. Either inflate overload builds the view tree and
 * passes its root to bind. bind resolves each child by ID, or throws on the first one that is
 * absent. The constructor is private, so every instance comes from bind with all fields set.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.galnorio.remote.R;

public final class ItemHomeLayoutBinding implements ViewBinding {
  /**
   * The same object as clContainer: bind casts the root for that field rather than searching for a
   * separate view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 civFace;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView2 civFace, @NonNull ConstraintLayout clContainer,
      @NonNull ImageView ivNew, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civFace = civFace;
    this.clContainer = clContainer;
    this.ivNew = ivNew;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here. Attaching is handled by the
    // following check, so the returned root is always the layout root.
    View root = inflater.inflate(R.layout.item_home_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order civ_face, iv_new, tv_content, tv_name, tv_time. findViewById casts
   * its result to the declared type, so a view of a different class under one of these IDs fails
   * with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static ItemHomeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.civ_face;
      QMUIRadiusImageView2 civFace = rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      // The root itself serves as the container, so no lookup is needed and it can never be
      // reported missing. A root that is not a ConstraintLayout fails this cast.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_new;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemHomeLayoutBinding((ConstraintLayout) rootView, civFace, clContainer, ivNew,
          tvContent, tvName, tvTime);
    }
    // id was last assigned just before the failed lookup, so this names exactly the missing view,
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
