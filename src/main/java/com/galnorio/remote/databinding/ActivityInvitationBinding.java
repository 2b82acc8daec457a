/*
 * Gives typed references to the activity_invitation layout: a top ConstraintLayout with an image
 * view and two text views, a QMUI tab segment and a QMUI view pager. inflate builds the tree and
 * passes its root to bind. bind looks up each required id in turn and then either constructs the
 * binding or throws, naming the first missing id.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.galnorio.remote.R;

/**
 * Fields are final and set once by the private constructor. The root must be a LinearLayout
 * because bind casts rootView to that type.
 */
public final class ActivityInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivRight;

  @NonNull
  public final QMUITabSegment tbTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final QMUIViewPager vpContainer;

  private ActivityInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivBack, @NonNull TextView ivRight,
      @NonNull QMUITabSegment tbTop, @NonNull TextView tvTitle, @NonNull QMUIViewPager vpContainer) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tbTop = tbTop;
    this.tvTitle = tvTitle;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root comes back for bind. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Same missing-view pattern as the call binding: a failed lookup breaks here with id still set
    // to that view.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      // Declared and looked up as a TextView, so the element at iv_right must be a TextView or
      // subclass; otherwise the assignment throws ClassCastException.
      TextView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tb_top;
      QMUITabSegment tbTop = rootView.findViewById(id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_container;
      QMUIViewPager vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      return new ActivityInvitationBinding((LinearLayout) rootView, clTop, ivBack, ivRight, tbTop,
          tvTitle, vpContainer);
    }
    // Reports the first missing id in lookup order by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
