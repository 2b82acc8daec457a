/*
 * Binds the twenty child views of R.layout.cell_state_view inside a host ViewGroup that the caller
 * supplies. inflate attaches the layout's contents to that host and then calls bind on the host
 * itself. The binding's root is therefore the caller's own group, not a view created here. bind
 * looks up each required ID in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. A binding object exists only when every view was found, and
 * its fields never change afterwards.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;

/**
 * A view binding for a {@link ViewGroup} host. {@link #getRoot()} returns the {@link ViewGroup}
 * specified during inflation, allowing any additional configuration or manipulation of that group
 * by the caller.
 */
public final class CellStateViewBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate this is the caller's parent group, so it
   * may contain views besides the ones bound here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bgTurn;

  @NonNull
  public final ImageView cellCancelAddother;

  @NonNull
  public final TextView cellNoVideoText;

  @NonNull
  public final ImageView cellStateAddOtherBg;

  @NonNull
  public final ImageView cellStateAddOtherFailedBg;

  @NonNull
  public final TextView cellStateAudioOnlyIncall;

  @NonNull
  public final TextView cellStateAwayText;

  @NonNull
  public final ImageView cellStateBg;

  @NonNull
  public final ImageView cellStateBlack40Bg;

  @NonNull
  public final ImageView cellStateLoading;

  @NonNull
  public final ImageView cellStateMuteAudioBg;

  @NonNull
  public final ImageView cellStatePstn;

  @NonNull
  public final TextView cellStatePstnIncall;

  @NonNull
  public final TextView cellStateUserProfileLoadingname;

  @NonNull
  public final TextView cellStateUserProfileName;

  @NonNull
  public final ImageView cellStateUserProfilePic;

  @NonNull
  public final TextView cellVideoMuteText;

  @NonNull
  public final TextView fullDisplayName;

  @NonNull
  public final ImageView loadingCellStateBg;

  @NonNull
  public final TextView smallDisplayName;

  /**
   * Private, so bind is the only way to build an instance. It only stores each argument in the
   * field of the same name.
   */
  private CellStateViewBinding(@NonNull View rootView, @NonNull ImageView bgTurn,
      @NonNull ImageView cellCancelAddother, @NonNull TextView cellNoVideoText,
      @NonNull ImageView cellStateAddOtherBg, @NonNull ImageView cellStateAddOtherFailedBg,
      @NonNull TextView cellStateAudioOnlyIncall, @NonNull TextView cellStateAwayText,
      @NonNull ImageView cellStateBg, @NonNull ImageView cellStateBlack40Bg,
      @NonNull ImageView cellStateLoading, @NonNull ImageView cellStateMuteAudioBg,
      @NonNull ImageView cellStatePstn, @NonNull TextView cellStatePstnIncall,
      @NonNull TextView cellStateUserProfileLoadingname, @NonNull TextView cellStateUserProfileName,
      @NonNull ImageView cellStateUserProfilePic, @NonNull TextView cellVideoMuteText,
      @NonNull TextView fullDisplayName, @NonNull ImageView loadingCellStateBg,
      @NonNull TextView smallDisplayName) {
    this.rootView = rootView;
    this.bgTurn = bgTurn;
    this.cellCancelAddother = cellCancelAddother;
    this.cellNoVideoText = cellNoVideoText;
    this.cellStateAddOtherBg = cellStateAddOtherBg;
    this.cellStateAddOtherFailedBg = cellStateAddOtherFailedBg;
    this.cellStateAudioOnlyIncall = cellStateAudioOnlyIncall;
    this.cellStateAwayText = cellStateAwayText;
    this.cellStateBg = cellStateBg;
    this.cellStateBlack40Bg = cellStateBlack40Bg;
    this.cellStateLoading = cellStateLoading;
    this.cellStateMuteAudioBg = cellStateMuteAudioBg;
    this.cellStatePstn = cellStatePstn;
    this.cellStatePstnIncall = cellStatePstnIncall;
    this.cellStateUserProfileLoadingname = cellStateUserProfileLoadingname;
    this.cellStateUserProfileName = cellStateUserProfileName;
    this.cellStateUserProfilePic = cellStateUserProfilePic;
    this.cellVideoMuteText = cellVideoMuteText;
    this.fullDisplayName = fullDisplayName;
    this.loadingCellStateBg = loadingCellStateBg;
    this.smallDisplayName = smallDisplayName;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored host unchanged. Adding, removing or restyling children through it changes
    // the same group the caller passed in.
    return rootView;
  }

  /**
   * There is only this form, which requires a parent. No detached or attach-optional variant
   * exists as in the other bindings, because the content must go into an existing group.
   */
  @NonNull
  public static CellStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated non-null, but nothing enforces that at runtime. Failing here
    // gives the message "parent" instead of a later failure inside the inflater or in bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. The view it returns is
    // ignored because the lookups run against parent instead.
    inflater.inflate(R.layout.cell_state_view, parent);
    // findViewById searches all of parent. If parent already held a view with one of these IDs,
    // the lookup may return that view rather than the newly inflated one.
    return bind(parent);
  }

  /**
   * Can also be called directly on any view that already contains the layout's contents. Unlike
   * the other bindings, rootView is stored as a plain View and is never cast.
   */
  @NonNull
  public static CellStateViewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed, for the error message below.
    int id;
    // Each failed lookup breaks out of this block and skips the return. The checks run in field
    // order, so if both bg_turn and cell_state_pstn are missing, only bg_turn is reported.
    missingId: {
      id = R.id.bg_turn;
      ImageView bgTurn = rootView.findViewById(id);
      if (bgTurn == null) {
        break missingId;
      }

      id = R.id.cell_cancel_addother;
      ImageView cellCancelAddother = rootView.findViewById(id);
      if (cellCancelAddother == null) {
        break missingId;
      }

      id = R.id.cell_no_video_text;
      TextView cellNoVideoText = rootView.findViewById(id);
      if (cellNoVideoText == null) {
        break missingId;
      }

      id = R.id.cell_state_add_other_bg;
      ImageView cellStateAddOtherBg = rootView.findViewById(id);
      if (cellStateAddOtherBg == null) {
        break missingId;
      }

      id = R.id.cell_state_add_other_failed_bg;
      ImageView cellStateAddOtherFailedBg = rootView.findViewById(id);
      if (cellStateAddOtherFailedBg == null) {
        break missingId;
      }

      id = R.id.cell_state_audio_only_incall;
      TextView cellStateAudioOnlyIncall = rootView.findViewById(id);
      if (cellStateAudioOnlyIncall == null) {
        break missingId;
      }

      id = R.id.cell_state_away_text;
      TextView cellStateAwayText = rootView.findViewById(id);
      if (cellStateAwayText == null) {
        break missingId;
      }

      id = R.id.cell_state_bg;
      ImageView cellStateBg = rootView.findViewById(id);
      if (cellStateBg == null) {
        break missingId;
      }

      id = R.id.cell_state_black_40_bg;
      ImageView cellStateBlack40Bg = rootView.findViewById(id);
      if (cellStateBlack40Bg == null) {
        break missingId;
      }

      id = R.id.cell_state_loading;
      ImageView cellStateLoading = rootView.findViewById(id);
      if (cellStateLoading == null) {
        break missingId;
      }

      id = R.id.cell_state_mute_audio_bg;
      ImageView cellStateMuteAudioBg = rootView.findViewById(id);
      if (cellStateMuteAudioBg == null) {
        break missingId;
      }

      id = R.id.cell_state_pstn;
      ImageView cellStatePstn = rootView.findViewById(id);
      if (cellStatePstn == null) {
        break missingId;
      }

      id = R.id.cell_state_pstn_incall;
      TextView cellStatePstnIncall = rootView.findViewById(id);
      if (cellStatePstnIncall == null) {
        break missingId;
      }

      id = R.id.cell_state_user_profile_loadingname;
      TextView cellStateUserProfileLoadingname = rootView.findViewById(id);
      if (cellStateUserProfileLoadingname == null) {
        break missingId;
      }

      id = R.id.cell_state_user_profile_name;
      TextView cellStateUserProfileName = rootView.findViewById(id);
      if (cellStateUserProfileName == null) {
        break missingId;
      }

      id = R.id.cell_state_user_profile_pic;
      ImageView cellStateUserProfilePic = rootView.findViewById(id);
      if (cellStateUserProfilePic == null) {
        break missingId;
      }

      id = R.id.cell_video_mute_text;
      TextView cellVideoMuteText = rootView.findViewById(id);
      if (cellVideoMuteText == null) {
        break missingId;
      }

      id = R.id.full_display_name;
      TextView fullDisplayName = rootView.findViewById(id);
      if (fullDisplayName == null) {
        break missingId;
      }

      id = R.id.loading_cell_state_bg;
      ImageView loadingCellStateBg = rootView.findViewById(id);
      if (loadingCellStateBg == null) {
        break missingId;
      }

      id = R.id.small_display_name;
      TextView smallDisplayName = rootView.findViewById(id);
      if (smallDisplayName == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views, which is what lets every
      // field be declared non-null.
      return new CellStateViewBinding(rootView, bgTurn, cellCancelAddother, cellNoVideoText,
          cellStateAddOtherBg, cellStateAddOtherFailedBg, cellStateAudioOnlyIncall,
          cellStateAwayText, cellStateBg, cellStateBlack40Bg, cellStateLoading, cellStateMuteAudioBg,
          cellStatePstn, cellStatePstnIncall, cellStateUserProfileLoadingname, cellStateUserProfileName,
          cellStateUserProfilePic, cellVideoMuteText, fullDisplayName, loadingCellStateBg,
          smallDisplayName);
    }
    // Turns the numeric ID into its resource name in the package:type/entry form. A missing
    // cell_state_pstn, for example, yields a message ending in id/cell_state_pstn.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so a caller that wants to handle a layout
    // lacking one of these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
