/*
 * Gives typed access to seventeen views of a ConstraintLayout-rooted layout: a
 * QMUIRadiusImageView, two Buttons, a ConstraintLayout, an ImageView, two LinearLayouts, nine
 * TextViews and a plain View. inflate loads the layout and passes its root to bind. bind looks up
 * every view by ID in a fixed order and stops at the first one that is absent. Only when all
 * seventeen are found does it call the private constructor, so every public field of a returned
 * binding is non-null and each refers to a view inside the same root.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.galnorio.remote.R;

public final class FragmentMyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name equals its type name. Java tells them apart by context: declarations use the
   * type, while expressions such as binding.QMUIRadiusImageView reach the field.
   */
  @NonNull
  public final QMUIRadiusImageView QMUIRadiusImageView;

  @NonNull
  public final Button btnLoginOut;

  @NonNull
  public final Button btnMeeting;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llCallNumber;

  @NonNull
  public final LinearLayout llHospital;

  @NonNull
  public final TextView tvCallNumber;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvHospitalTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceivedFile;

  @NonNull
  public final TextView tvReportList;

  @NonNull
  public final TextView tvReserveRegister;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers must cast before using any subclass methods. It is bound from
   * R.id.view.
   */
  @NonNull
  public final View view;

  /**
   * Called only from bind after all seventeen lookups succeed. The argument order must match the
   * call at the end of bind. Because nine parameters share the TextView type, swapping two of them
   * would still compile but would bind the wrong views.
   */
  private FragmentMyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView QMUIRadiusImageView, @NonNull Button btnLoginOut,
      @NonNull Button btnMeeting, @NonNull ConstraintLayout clTop, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llCallNumber, @NonNull LinearLayout llHospital,
      @NonNull TextView tvCallNumber, @NonNull TextView tvEditInfo,
      @NonNull TextView tvHospitalName, @NonNull TextView tvHospitalTip, @NonNull TextView tvName,
      @NonNull TextView tvReceivedFile, @NonNull TextView tvReportList,
      @NonNull TextView tvReserveRegister, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.QMUIRadiusImageView = QMUIRadiusImageView;
    this.btnLoginOut = btnLoginOut;
    this.btnMeeting = btnMeeting;
    this.clTop = clTop;
    this.ivSetting = ivSetting;
    this.llCallNumber = llCallNumber;
    this.llHospital = llHospital;
    this.tvCallNumber = tvCallNumber;
    this.tvEditInfo = tvEditInfo;
    this.tvHospitalName = tvHospitalName;
    this.tvHospitalTip = tvHospitalTip;
    this.tvName = tvName;
    this.tvReceivedFile = tvReceivedFile;
    this.tvReportList = tvReportList;
    this.tvReserveRegister = tvReserveRegister;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false only builds layout params. The manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The seventeen lookups run in field order, and the first null result skips the rest. A layout
    // missing both tv_name and view therefore reports only tv_name.
    missingId: {
      id = R.id.QMUIRadiusImageView;
      // findViewById returns its result cast to the local's type, so a view with this ID but a
      // different class throws ClassCastException instead of breaking out.
      QMUIRadiusImageView QMUIRadiusImageView = rootView.findViewById(id);
      if (QMUIRadiusImageView == null) {
        break missingId;
      }

      id = R.id.btn_login_out;
      Button btnLoginOut = rootView.findViewById(id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.btn_meeting;
      Button btnMeeting = rootView.findViewById(id);
      if (btnMeeting == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_call_number;
      LinearLayout llCallNumber = rootView.findViewById(id);
      if (llCallNumber == null) {
        break missingId;
      }

      id = R.id.ll_hospital;
      LinearLayout llHospital = rootView.findViewById(id);
      if (llHospital == null) {
        break missingId;
      }

      id = R.id.tv_call_number;
      TextView tvCallNumber = rootView.findViewById(id);
      if (tvCallNumber == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      TextView tvEditInfo = rootView.findViewById(id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = rootView.findViewById(id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_hospital_tip;
      TextView tvHospitalTip = rootView.findViewById(id);
      if (tvHospitalTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_received_file;
      TextView tvReceivedFile = rootView.findViewById(id);
      if (tvReceivedFile == null) {
        break missingId;
      }

      id = R.id.tv_report_list;
      TextView tvReportList = rootView.findViewById(id);
      if (tvReportList == null) {
        break missingId;
      }

      id = R.id.tv_reserve_register;
      TextView tvReserveRegister = rootView.findViewById(id);
      if (tvReserveRegister == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any type carrying this ID passes the check.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The remaining arguments follow the
      // constructor's parameter order exactly.
      return new FragmentMyLayoutBinding((ConstraintLayout) rootView, QMUIRadiusImageView,
          btnLoginOut, btnMeeting, clTop, ivSetting, llCallNumber, llHospital, tvCallNumber,
          tvEditInfo, tvHospitalName, tvHospitalTip, tvName, tvReceivedFile, tvReportList,
          tvReserveRegister, tvTitle, view);
    }
    // Resolves the int ID to a name such as "com.galnorio.remote:id/tv_name" so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
