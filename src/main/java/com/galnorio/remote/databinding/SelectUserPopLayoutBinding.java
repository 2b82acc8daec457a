/*
 * Wraps the select_user_pop_layout layout by holding only its ConstraintLayout root. No child
 * views are bound, so bind does no id lookups and cannot report a missing view.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;

public final class SelectUserPopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SelectUserPopLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectUserPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is then called on it directly.
   */
  @NonNull
  public static SelectUserPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_user_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectUserPopLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, and bind does no lookups, so this check is the only thing
    // that rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new SelectUserPopLayoutBinding((ConstraintLayout) rootView);
  }
}
