/*
 * Wraps the reservation-register layout tree in one object that holds typed references to its
 * confirm button, four text inputs, eight text views and a nested binding for the title bar.
 * Callers get an instance either from one of the inflate overloads or by passing an already
 * inflated root to bind. Both routes end in bind, which looks up every view once and fails at once
 * if any of them is absent. The references are final after construction, so later code reads them
 * directly instead of repeating id lookups.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;

/**
 * A view binding class for the layout file `activity_reserve_register.xml`.
 * The purpose of this class is to provide easy access to views inside the layout.
 */
public final class ActivityReserveRegisterBinding implements ViewBinding {
  /**
   * The top LinearLayout of the inflated tree; it is private and reached only through getRoot.
   */
  private final LinearLayout rootView;
  public final Button btnConfirm;
  public final EditText etAddress;
  public final EditText etAge;
  public final EditText etName;
  public final EditText etPhone;
  /**
   * Holds a binding for the included title bar rather than the raw title view, so the title's
   * children are reached through this nested object.
   */
  public final TitleBlackBackTextLayoutBinding title;
  public final TextView tvCheckChild;
  public final TextView tvCheckLocation;
  public final TextView tvDate;
  public final TextView tvInpatientArea;
  public final TextView tvInspectionDepart;
  public final TextView tvInspectionDoctor;
  public final TextView tvPatientType;
  public final TextView tvSex;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityReserveRegisterBinding(LinearLayout rootView, Button btnConfirm,
      EditText etAddress, EditText etAge, EditText etName, EditText etPhone,
      TitleBlackBackTextLayoutBinding title, TextView tvCheckChild, TextView tvCheckLocation,
      TextView tvDate, TextView tvInpatientArea, TextView tvInspectionDepart,
      TextView tvInspectionDoctor, TextView tvPatientType, TextView tvSex) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etAddress = etAddress;
    this.etAge = etAge;
    this.etName = etName;
    this.etPhone = etPhone;
    this.title = title;
    this.tvCheckChild = tvCheckChild;
    this.tvCheckLocation = tvCheckLocation;
    this.tvDate = tvDate;
    this.tvInpatientArea = tvInpatientArea;
    this.tvInspectionDepart = tvInspectionDepart;
    this.tvInspectionDoctor = tvInspectionDoctor;
    this.tvPatientType = tvPatientType;
    this.tvSex = tvSex;
  }

  /**
   * Returns the LinearLayout that bind cast the root to, which is the view to attach to a window
   * or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent by passing null and false, so the root gets no layout params derived
   * from a parent and is attached nowhere.
   */
  @NonNull
  public static ActivityReserveRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityReserveRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that inflate returns the inflated root itself, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_reserve_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by id under rootView and builds the binding, or throws
   * NullPointerException naming the first id whose view is absent.
   */
  @NonNull
  public static ActivityReserveRegisterBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Lookups run in the order listed, and the first null result leaves the block, skipping the
    // constructor. For example, if et_address is missing, id equals R.id.et_address at the break,
    // even though btn_confirm was found.
    missingId: {
      // id is set before each findViewById, so it is already correct when any break happens.
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_age;
      EditText etAge = rootView.findViewById(id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // Fetched as a plain View because it is handed to the nested title binding instead of being
      // stored directly.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      TitleBlackBackTextLayoutBinding binding_title = TitleBlackBackTextLayoutBinding.bind(title);

      id = R.id.tv_check_child;
      TextView tvCheckChild = rootView.findViewById(id);
      if (tvCheckChild == null) {
        break missingId;
      }

      id = R.id.tv_check_location;
      TextView tvCheckLocation = rootView.findViewById(id);
      if (tvCheckLocation == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_inpatient_area;
      TextView tvInpatientArea = rootView.findViewById(id);
      if (tvInpatientArea == null) {
        break missingId;
      }

      id = R.id.tv_inspection_depart;
      TextView tvInspectionDepart = rootView.findViewById(id);
      if (tvInspectionDepart == null) {
        break missingId;
      }

      id = R.id.tv_inspection_doctor;
      TextView tvInspectionDoctor = rootView.findViewById(id);
      if (tvInspectionDoctor == null) {
        break missingId;
      }

      id = R.id.tv_patient_type;
      TextView tvPatientType = rootView.findViewById(id);
      if (tvPatientType == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityReserveRegisterBinding((LinearLayout) rootView, btnConfirm, etAddress,
          etAge, etName, etPhone, binding_title, tvCheckChild, tvCheckLocation, tvDate,
          tvInpatientArea, tvInspectionDepart, tvInspectionDoctor, tvPatientType, tvSex);
    }
    // Turns the numeric id into its full resource name, giving a message like "Missing required
    // view with ID: <package>:id/tv_sex" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
