/*
 * Gives typed access to the main layout: a FrameLayout, a ConstraintLayout bottom bar and four
 * TextViews. inflate creates R.layout.activity_main and passes the root to bind, which looks up
 * five child ids in order and throws a NullPointerException naming the first one missing. The root
 * itself doubles as clContainer, so getRoot() and clContainer return the same object.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;

/**
 * A view binding class for the layout {@code R.layout.activity_main}.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind stores the root view here, so this field and rootView refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvBtn3;

  @NonNull
  public final TextView tvBtn4;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flContainer,
      @NonNull ConstraintLayout llBottom, @NonNull TextView tvBtn1, @NonNull TextView tvBtn2,
      @NonNull TextView tvBtn3, @NonNull TextView tvBtn4) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flContainer = flContainer;
    this.llBottom = llBottom;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvBtn3 = tvBtn3;
    this.tvBtn4 = tvBtn4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is returned. parent only lends
    // layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child lookup, unlike the bindings that cast only at the end.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // id always holds the lookup in progress, so a break leaves the missing id behind.
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_btn_1;
      TextView tvBtn1 = rootView.findViewById(id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_2;
      TextView tvBtn2 = rootView.findViewById(id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_btn_3;
      TextView tvBtn3 = rootView.findViewById(id);
      if (tvBtn3 == null) {
        break missingId;
      }

      id = R.id.tv_btn_4;
      TextView tvBtn4 = rootView.findViewById(id);
      if (tvBtn4 == null) {
        break missingId;
      }

      // This cast repeats the one done for clContainer and cannot fail once that one passed.
      return new ActivityMainBinding((ConstraintLayout) rootView, clContainer, flContainer,
          llBottom, tvBtn1, tvBtn2, tvBtn3, tvBtn4);
    }
    // Example: if tv_btn_1 and tv_btn_2 exist but tv_btn_3 does not, id holds R.id.tv_btn_3 and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
