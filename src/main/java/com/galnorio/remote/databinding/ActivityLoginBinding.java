/*
 * Holds typed references to the login layout's views so callers avoid repeated lookups. Both
 * inflate overloads create R.layout.activity_login and pass its root to bind, and bind can also be
 * called on a root that already exists. bind resolves every required id in a fixed order and only
 * then calls the private constructor, so any instance it returns has all sixteen view fields set.
 * The first id that cannot be found ends binding with a NullPointerException naming that id, and
 * no field changes after construction.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;

/**
 * A view binding class for the layout {@code R.layout.activity_login}.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private root of the layout, reachable only through getRoot. bind casts the passed view to
   * ConstraintLayout only after all child lookups succeed, so a missing child is reported before a
   * wrong root type would throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etUsername;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final ImageView ivPasswordSelect;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPrivacyDesc;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView tvUsageDesc;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox cbPrivacy, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatEditText etUsername, @NonNull ImageView imageView,
      @NonNull ImageView ivClean, @NonNull ImageView ivDrop, @NonNull ImageView ivPasswordSelect,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llUsername, @NonNull TextView textView, @NonNull TextView tvPrivacy,
      @NonNull TextView tvPrivacyDesc, @NonNull TextView tvUsage, @NonNull TextView tvUsageDesc) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbPrivacy = cbPrivacy;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.imageView = imageView;
    this.ivClean = ivClean;
    this.ivDrop = ivDrop;
    this.ivPasswordSelect = ivPasswordSelect;
    this.llPassword = llPassword;
    this.llPrivacy = llPrivacy;
    this.llUsername = llUsername;
    this.textView = textView;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivacyDesc = tvPrivacyDesc;
    this.tvUsage = tvUsage;
    this.tvUsageDesc = tvUsageDesc;
  }

  /**
   * Returns the very object that was passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself rather than
    // the parent. A non-null parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown while the root
    // is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each step stores its id here before the lookup, so when a lookup fails the value left behind
    // is exactly the missing id.
    int id;
    // Every failed lookup leaves this labeled block with break, which skips the constructor call
    // and falls through to the single error path below.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_privacy;
      CheckBox cbPrivacy = rootView.findViewById(id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      AppCompatEditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = rootView.findViewById(id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_drop;
      ImageView ivDrop = rootView.findViewById(id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.iv_password_select;
      ImageView ivPasswordSelect = rootView.findViewById(id);
      if (ivPasswordSelect == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_username;
      LinearLayout llUsername = rootView.findViewById(id);
      if (llUsername == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_privacyDesc;
      TextView tvPrivacyDesc = rootView.findViewById(id);
      if (tvPrivacyDesc == null) {
        break missingId;
      }

      id = R.id.tv_usage;
      TextView tvUsage = rootView.findViewById(id);
      if (tvUsage == null) {
        break missingId;
      }

      id = R.id.tv_usageDesc;
      TextView tvUsageDesc = rootView.findViewById(id);
      if (tvUsageDesc == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnConfirm, cbPrivacy,
          etPassword, etUsername, imageView, ivClean, ivDrop, ivPasswordSelect, llPassword,
          llPrivacy, llUsername, textView, tvPrivacy, tvPrivacyDesc, tvUsage, tvUsageDesc);
    }
    // Example: if btn_confirm, cb_privacy and et_password are found but et_username is not, id
    // still holds R.id.et_username and getResourceName turns it into its full package:type/entry
    // name for the message; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
