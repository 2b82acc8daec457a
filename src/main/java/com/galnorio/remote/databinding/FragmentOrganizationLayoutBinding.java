/*
 * Binds a LinearLayout-rooted layout that holds a ConstraintLayout, a QMUITabSegment, a TextView,
 * a plain View and a QMUIViewPager. inflate loads the layout and passes the root to bind, which
 * checks the five IDs in order. bind returns a binding only when all five are found and otherwise
 * throws a NullPointerException naming the first missing one. Callers reach the tab segment and
 * the pager through public final fields.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.galnorio.remote.R;

public final class FragmentOrganizationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final QMUITabSegment tbTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View; a cast is needed to use any subclass behaviour.
   */
  @NonNull
  public final View view;

  @NonNull
  public final QMUIViewPager vpContainer;

  private FragmentOrganizationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull QMUITabSegment tbTop, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull QMUIViewPager vpContainer) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.tbTop = tbTop;
    this.tvTitle = tvTitle;
    this.view = view;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. attachToParent true with a null parent makes the
    // addView call below throw.
    View root = inflater.inflate(R.layout.fragment_organization_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // cl_top is checked first and vp_container last, so when several views are absent the message
    // names the earliest one in this order.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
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

      // Any view type with this ID satisfies the lookup, because the local is declared as View.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vp_container;
      QMUIViewPager vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new FragmentOrganizationLayoutBinding((LinearLayout) rootView, clTop, tbTop, tvTitle,
          view, vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
