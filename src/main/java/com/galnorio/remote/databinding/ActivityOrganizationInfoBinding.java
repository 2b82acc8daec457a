/*
 * Binds the organization info layout: two Buttons, six TextViews and a title bar wrapped in its
 * own TitleBlackBackLayoutBinding. inflate creates R.layout.activity_organization_info and passes
 * its root to bind. bind checks each id in a fixed order, wraps the title view as soon as it is
 * found, and constructs the instance only after every lookup succeeded. The first missing id ends
 * binding with a NullPointerException naming it, and the root must be a LinearLayout.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;

/**
 * A view binding class for the layout {@code R.layout.activity_organization_info}.
 */
public final class ActivityOrganizationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnMeeting;

  /**
   * Holds a nested binding, not a view. It is made by passing the view found under R.id.title to
   * TitleBlackBackLayoutBinding.bind.
   */
  @NonNull
  public final TitleBlackBackLayoutBinding title;

  @NonNull
  public final TextView tvCallNumber;

  @NonNull
  public final TextView tvConsultationName;

  @NonNull
  public final TextView tvConsultationNo;

  @NonNull
  public final TextView tvConsultationPwd;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvLeaderPwd;

  /**
   * Called only from bind, once all ten arguments are non-null.
   */
  private ActivityOrganizationInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnCall,
      @NonNull Button btnMeeting, @NonNull TitleBlackBackLayoutBinding title,
      @NonNull TextView tvCallNumber, @NonNull TextView tvConsultationName,
      @NonNull TextView tvConsultationNo, @NonNull TextView tvConsultationPwd,
      @NonNull TextView tvHospitalName, @NonNull TextView tvLeaderPwd) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMeeting = btnMeeting;
    this.title = title;
    this.tvCallNumber = tvCallNumber;
    this.tvConsultationName = tvConsultationName;
    this.tvConsultationNo = tvConsultationNo;
    this.tvConsultationPwd = tvConsultationPwd;
    this.tvHospitalName = tvHospitalName;
    this.tvLeaderPwd = tvLeaderPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. parent, if given, supplies layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_organization_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizationInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup so the value on break is the id that was missing.
    int id;
    missingId: {
      id = R.id.btn_call;
      Button btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_meeting;
      Button btnMeeting = rootView.findViewById(id);
      if (btnMeeting == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because only the nested binding needs the concrete type.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built before the remaining six lookups. If one of them fails, it is
      // simply dropped and the exception names that later id instead.
      TitleBlackBackLayoutBinding binding_title = TitleBlackBackLayoutBinding.bind(title);

      id = R.id.tv_call_number;
      TextView tvCallNumber = rootView.findViewById(id);
      if (tvCallNumber == null) {
        break missingId;
      }

      id = R.id.tv_consultation_name;
      TextView tvConsultationName = rootView.findViewById(id);
      if (tvConsultationName == null) {
        break missingId;
      }

      id = R.id.tv_consultation_no;
      TextView tvConsultationNo = rootView.findViewById(id);
      if (tvConsultationNo == null) {
        break missingId;
      }

      id = R.id.tv_consultation_pwd;
      TextView tvConsultationPwd = rootView.findViewById(id);
      if (tvConsultationPwd == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = rootView.findViewById(id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_leader_pwd;
      TextView tvLeaderPwd = rootView.findViewById(id);
      if (tvLeaderPwd == null) {
        break missingId;
      }

      return new ActivityOrganizationInfoBinding((LinearLayout) rootView, btnCall, btnMeeting,
          binding_title, tvCallNumber, tvConsultationName, tvConsultationNo, tvConsultationPwd,
          tvHospitalName, tvLeaderPwd);
    }
    // Example: with btn_call and btn_meeting present but title absent, id holds R.id.title and its
    // full resource name is reported; the text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
