/*
 * Binds the settings layout to typed fields: one upgrade-check button, seven LinearLayout rows,
 * two Switch toggles, seven text views and a nested title-bar binding. The inflate overloads
 * create the view tree and pass it to bind. bind can also be called on a tree that is already
 * inflated, and it resolves every view exactly once. If any required id is absent, no instance is
 * built and a NullPointerException naming that id is thrown. After that, callers use the public
 * final fields and getRoot.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;

/**
 * A view binding class for the layout file `activity_setting.xml`.
 * The purpose of this class is to provide easy access to views inside the layout.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The inflated tree's top LinearLayout; it is exposed only through getRoot.
   */
  private final LinearLayout rootView;
  public final Button btnCheckUpgrade;
  /**
   * The seven ll fields keep their LinearLayout type, so callers can use them as containers or
   * click targets without casting.
   */
  public final LinearLayout llAe;
  public final LinearLayout llAudio;
  public final LinearLayout llHelper;
  public final LinearLayout llIpAddress;
  public final LinearLayout llOpenCamera;
  public final LinearLayout llPort;
  public final LinearLayout llVersion;
  /**
   * Both toggles are platform Switch widgets, looked up by the switch_audio and switch_video ids.
   */
  public final Switch switchAudio;
  public final Switch switchVideo;
  /**
   * A nested binding built from the title view, not the view itself, so the title bar's children
   * are reached through it.
   */
  public final TitleBlackBackLayoutBinding title;
  public final TextView tvAe;
  public final TextView tvEditInfo;
  public final TextView tvHelper;
  public final TextView tvIpAddress;
  public final TextView tvPort;
  public final TextView tvVersion;
  public final TextView tvVersionName;

  /**
   * Only bind calls this, after every view has been found, so none of the fields is ever null.
   */
  private ActivitySettingBinding(LinearLayout rootView, Button btnCheckUpgrade, LinearLayout llAe,
      LinearLayout llAudio, LinearLayout llHelper, LinearLayout llIpAddress,
      LinearLayout llOpenCamera, LinearLayout llPort, LinearLayout llVersion, Switch switchAudio,
      Switch switchVideo, TitleBlackBackLayoutBinding title, TextView tvAe, TextView tvEditInfo,
      TextView tvHelper, TextView tvIpAddress, TextView tvPort, TextView tvVersion,
      TextView tvVersionName) {
    this.rootView = rootView;
    this.btnCheckUpgrade = btnCheckUpgrade;
    this.llAe = llAe;
    this.llAudio = llAudio;
    this.llHelper = llHelper;
    this.llIpAddress = llIpAddress;
    this.llOpenCamera = llOpenCamera;
    this.llPort = llPort;
    this.llVersion = llVersion;
    this.switchAudio = switchAudio;
    this.switchVideo = switchVideo;
    this.title = title;
    this.tvAe = tvAe;
    this.tvEditInfo = tvEditInfo;
    this.tvHelper = tvHelper;
    this.tvIpAddress = tvIpAddress;
    this.tvPort = tvPort;
    this.tvVersion = tvVersion;
    this.tvVersionName = tvVersionName;
  }

  /**
   * Gives the LinearLayout root that bind received, for use as an activity's content or a child of
   * another view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree is created detached and without layout params
   * taken from a parent.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates and binds the tree in one call. A true attachToParent with a null parent fails at the
   * addView call.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind requires.
    // The parent still supplies layout params, and attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all nineteen views under rootView in a fixed order and returns the binding, or throws
   * NullPointerException for the first id not found.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so its last value survives a break and identifies the
    // missing view.
    int id;
    // A null result from any lookup breaks out here and skips the constructor. For example, if
    // ll_port is absent, the seven lookups before it succeed, id is R.id.ll_port at the break, and
    // the later lookups never run.
    missingId: {
      // The id is stored before the lookup so it is already in place if the check that follows
      // breaks.
      id = R.id.btn_check_upgrade;
      Button btnCheckUpgrade = rootView.findViewById(id);
      if (btnCheckUpgrade == null) {
        break missingId;
      }

      id = R.id.ll_ae;
      LinearLayout llAe = rootView.findViewById(id);
      if (llAe == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = rootView.findViewById(id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_helper;
      LinearLayout llHelper = rootView.findViewById(id);
      if (llHelper == null) {
        break missingId;
      }

      id = R.id.ll_ip_address;
      LinearLayout llIpAddress = rootView.findViewById(id);
      if (llIpAddress == null) {
        break missingId;
      }

      id = R.id.ll_open_camera;
      LinearLayout llOpenCamera = rootView.findViewById(id);
      if (llOpenCamera == null) {
        break missingId;
      }

      id = R.id.ll_port;
      LinearLayout llPort = rootView.findViewById(id);
      if (llPort == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = rootView.findViewById(id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.switch_audio;
      Switch switchAudio = rootView.findViewById(id);
      if (switchAudio == null) {
        break missingId;
      }

      id = R.id.switch_video;
      Switch switchVideo = rootView.findViewById(id);
      if (switchVideo == null) {
        break missingId;
      }

      // Looked up as a plain View, since only the nested title binding built from it is stored.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Follows the null check, so the nested bind is always given a real view.
      TitleBlackBackLayoutBinding binding_title = TitleBlackBackLayoutBinding.bind(title);

      id = R.id.tv_ae;
      TextView tvAe = rootView.findViewById(id);
      if (tvAe == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      TextView tvEditInfo = rootView.findViewById(id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_helper;
      TextView tvHelper = rootView.findViewById(id);
      if (tvHelper == null) {
        break missingId;
      }

      id = R.id.tv_ip_address;
      TextView tvIpAddress = rootView.findViewById(id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_port;
      TextView tvPort = rootView.findViewById(id);
      if (tvPort == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Only reached with every view found. The cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException if it is not.
      return new ActivitySettingBinding((LinearLayout) rootView, btnCheckUpgrade, llAe, llAudio,
          llHelper, llIpAddress, llOpenCamera, llPort, llVersion, switchAudio, switchVideo,
          binding_title, tvAe, tvEditInfo, tvHelper, tvIpAddress, tvPort, tvVersion, tvVersionName);
    }
    // Converts the failing numeric id into its full resource name, of the form
    // <package>:id/<entry>, so the error points at a named view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
