/*
 * Connects the inflated activity_call layout to typed, final references so callers reach each
 * call-screen view without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds every required id under that root, wraps the five included
 * sub-layouts in their own binding objects, and passes all results to the private constructor in a
 * single call. A binding therefore exists only when every required view was found, and the first
 * absent id aborts with an exception that names it. Instances hold no state beyond these
 * references.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galnorio.remote.R;
import com.galnorio.remote.ViewPagerNoSlide;
import com.galnorio.remote.share.picture.CirclePageIndicator;
import com.galnorio.remote.view.FeccBar;

/**
 * Holds the root plus one reference per view that bind requires. Every field is final and assigned
 * once, so a binding stays tied to the tree it was built from and never follows a later
 * re-inflation.
 */
public final class ActivityCallBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one or binding fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audioOnlyText;

  @NonNull
  public final ImageButton btnMoreHostMeeting;

  @NonNull
  public final ImageButton btnMoreShare;

  @NonNull
  public final ImageButton closeVideo;

  @NonNull
  public final LinearLayout conversationRecordingLayout;

  @NonNull
  public final ImageButton dropCall;

  /**
   * A nested binding for the included dtmf layout rather than a view; the children of that layout
   * are reached through its own fields.
   */
  @NonNull
  public final DtmfBinding dtmf;

  @NonNull
  public final FeccBar feccBar;

  @NonNull
  public final FrameLayout flTopBar;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupVisibility;

  @NonNull
  public final ImageButton holdMeetingMore;

  @NonNull
  public final Toolbar holdMeetingToolbar;

  @NonNull
  public final TextView invitation;

  @NonNull
  public final LinearLayout layoutLockPeople;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llChairmanMode;

  @NonNull
  public final LinearLayout llHostMeeting;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayoutCompat llShareMore;

  @NonNull
  public final LinearLayout llTipsContainer;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout micMuteContainer;

  @NonNull
  public final LinearLayoutCompat moreLayoutDialog;

  @NonNull
  public final ImageButton muteMicBtn;

  @NonNull
  public final TextView muteMicBtnLabel;

  @NonNull
  public final ImageView networkState;

  @NonNull
  public final TextView networkStateTimer;

  /**
   * Nested binding for the included operation_volume_brightness layout, built by
   * VolumeLayoutBinding.bind on the included root.
   */
  @NonNull
  public final VolumeLayoutBinding operationVolumeBrightness;

  @NonNull
  public final CirclePageIndicator pagerIndicator;

  @NonNull
  public final CirclePageIndicator pagerIndicatorVideo;

  @NonNull
  public final ViewPager pagerPicture;

  @NonNull
  public final LinearLayout rlConsultation;

  @NonNull
  public final LinearLayout rlRecord;

  @NonNull
  public final TextView rmoreImgText;

  /**
   * Same object as rootView, exposed publicly. bind fills it by casting rootView instead of
   * calling findViewById, so it can never trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Nested binding for the included share_screen layout, created from that include's root view
   * during bind.
   */
  @NonNull
  public final LayoutShareScreenBinding shareScreen;

  @NonNull
  public final ImageButton switchCamera;

  @NonNull
  public final LinearLayout switchCameraLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCallNumber;

  @NonNull
  public final TextView tvCaptionNotification;

  @NonNull
  public final TextView tvConsultation;

  @NonNull
  public final TextView tvMeetingMembers;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSharePhoto;

  @NonNull
  public final TextView tvSpeakers;

  @NonNull
  public final TextView tvWhiteboard;

  @NonNull
  public final TextView videoMuteText;

  @NonNull
  public final ViewPagerNoSlide videoPager;

  @NonNull
  public final ImageView videoRecordingIcon;

  @NonNull
  public final TextView videoRecordingTimer;

  @NonNull
  public final View viewBg;

  /**
   * Nested binding for the included view_call_detail layout; like the other nested bindings it
   * exists only if its include root was found.
   */
  @NonNull
  public final ViewCallDetailBinding viewCallDetail;

  /**
   * Nested binding for the included view_call_invite layout.
   */
  @NonNull
  public final ViewCallInviteBinding viewCallInvite;

  /**
   * Kept as the ViewStub placeholder itself. Views the stub inflates later are not part of this
   * binding and must be reached through the stub or its inflated result.
   */
  @NonNull
  public final ViewStub viewStatisticsInfo;

  @NonNull
  public final WebView webview;

  /**
   * Private, so bind is the only way to create an instance. Argument order must match bind's final
   * call exactly: many neighbouring parameters share a type, and swapping two TextViews would
   * still compile while wiring the wrong views.
   */
  private ActivityCallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView audioOnlyText,
      @NonNull ImageButton btnMoreHostMeeting, @NonNull ImageButton btnMoreShare,
      @NonNull ImageButton closeVideo, @NonNull LinearLayout conversationRecordingLayout,
      @NonNull ImageButton dropCall, @NonNull DtmfBinding dtmf, @NonNull FeccBar feccBar,
      @NonNull FrameLayout flTopBar, @NonNull Group groupVisibility,
      @NonNull ImageButton holdMeetingMore, @NonNull Toolbar holdMeetingToolbar,
      @NonNull TextView invitation, @NonNull LinearLayout layoutLockPeople,
      @NonNull LinearLayout llAudio, @NonNull LinearLayout llChairmanMode,
      @NonNull LinearLayout llHostMeeting, @NonNull LinearLayout llMore,
      @NonNull LinearLayoutCompat llShareMore, @NonNull LinearLayout llTipsContainer,
      @NonNull LinearLayout llVideo, @NonNull LinearLayout micMuteContainer,
      @NonNull LinearLayoutCompat moreLayoutDialog, @NonNull ImageButton muteMicBtn,
      @NonNull TextView muteMicBtnLabel, @NonNull ImageView networkState,
      @NonNull TextView networkStateTimer, @NonNull VolumeLayoutBinding operationVolumeBrightness,
      @NonNull CirclePageIndicator pagerIndicator,
      @NonNull CirclePageIndicator pagerIndicatorVideo, @NonNull ViewPager pagerPicture,
      @NonNull LinearLayout rlConsultation, @NonNull LinearLayout rlRecord,
      @NonNull TextView rmoreImgText, @NonNull ConstraintLayout root,
      @NonNull LayoutShareScreenBinding shareScreen, @NonNull ImageButton switchCamera,
      @NonNull LinearLayout switchCameraLayout, @NonNull TextView textView2,
      @NonNull TextView tvCallNumber, @NonNull TextView tvCaptionNotification,
      @NonNull TextView tvConsultation, @NonNull TextView tvMeetingMembers,
      @NonNull TextView tvShare, @NonNull TextView tvSharePhoto, @NonNull TextView tvSpeakers,
      @NonNull TextView tvWhiteboard, @NonNull TextView videoMuteText,
      @NonNull ViewPagerNoSlide videoPager, @NonNull ImageView videoRecordingIcon,
      @NonNull TextView videoRecordingTimer, @NonNull View viewBg,
      @NonNull ViewCallDetailBinding viewCallDetail, @NonNull ViewCallInviteBinding viewCallInvite,
      @NonNull ViewStub viewStatisticsInfo, @NonNull WebView webview) {
    this.rootView = rootView;
    this.audioOnlyText = audioOnlyText;
    this.btnMoreHostMeeting = btnMoreHostMeeting;
    this.btnMoreShare = btnMoreShare;
    this.closeVideo = closeVideo;
    this.conversationRecordingLayout = conversationRecordingLayout;
    this.dropCall = dropCall;
    this.dtmf = dtmf;
    this.feccBar = feccBar;
    this.flTopBar = flTopBar;
    this.groupVisibility = groupVisibility;
    this.holdMeetingMore = holdMeetingMore;
    this.holdMeetingToolbar = holdMeetingToolbar;
    this.invitation = invitation;
    this.layoutLockPeople = layoutLockPeople;
    this.llAudio = llAudio;
    this.llChairmanMode = llChairmanMode;
    this.llHostMeeting = llHostMeeting;
    this.llMore = llMore;
    this.llShareMore = llShareMore;
    this.llTipsContainer = llTipsContainer;
    this.llVideo = llVideo;
    this.micMuteContainer = micMuteContainer;
    this.moreLayoutDialog = moreLayoutDialog;
    this.muteMicBtn = muteMicBtn;
    this.muteMicBtnLabel = muteMicBtnLabel;
    this.networkState = networkState;
    this.networkStateTimer = networkStateTimer;
    this.operationVolumeBrightness = operationVolumeBrightness;
    this.pagerIndicator = pagerIndicator;
    this.pagerIndicatorVideo = pagerIndicatorVideo;
    this.pagerPicture = pagerPicture;
    this.rlConsultation = rlConsultation;
    this.rlRecord = rlRecord;
    this.rmoreImgText = rmoreImgText;
    this.root = root;
    this.shareScreen = shareScreen;
    this.switchCamera = switchCamera;
    this.switchCameraLayout = switchCameraLayout;
    this.textView2 = textView2;
    this.tvCallNumber = tvCallNumber;
    this.tvCaptionNotification = tvCaptionNotification;
    this.tvConsultation = tvConsultation;
    this.tvMeetingMembers = tvMeetingMembers;
    this.tvShare = tvShare;
    this.tvSharePhoto = tvSharePhoto;
    this.tvSpeakers = tvSpeakers;
    this.tvWhiteboard = tvWhiteboard;
    this.videoMuteText = videoMuteText;
    this.videoPager = videoPager;
    this.videoRecordingIcon = videoRecordingIcon;
    this.videoRecordingTimer = videoRecordingTimer;
    this.viewBg = viewBg;
    this.viewCallDetail = viewCallDetail;
    this.viewCallInvite = viewCallInvite;
    this.viewStatisticsInfo = viewStatisticsInfo;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the public root field; the root is stored twice, once for the
    // ViewBinding contract and once as a field.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached
   * nowhere; the caller must place getRoot() into a window or container itself.
   */
  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because addView is then called on
   * it. A null parent with attachToParent false is accepted.
   */
  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because an attaching inflate returns the parent rather
    // than the new layout root, and bind needs the layout root. The parent is still passed so the
    // root receives matching layout params.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id surfaces only after the tree has already been
    // attached to the parent.
    return bind(root);
  }

  /**
   * Checks the required views in a fixed order and builds the binding only if all exist. rootView
   * must be the root of an activity_call tree, which may have been inflated elsewhere. Otherwise a
   * lookup fails or the ConstraintLayout cast throws.
   */
  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, which reads id, so id
    // always holds the lookup that just failed.
    missingId: {
      // Lookups search rootView and its descendants. The first absent id in this order is the one
      // reported, even when later ones are missing too.
      id = R.id.audio_only_text;
      TextView audioOnlyText = rootView.findViewById(id);
      if (audioOnlyText == null) {
        break missingId;
      }

      id = R.id.btn_more_host_meeting;
      ImageButton btnMoreHostMeeting = rootView.findViewById(id);
      if (btnMoreHostMeeting == null) {
        break missingId;
      }

      id = R.id.btn_more_share;
      ImageButton btnMoreShare = rootView.findViewById(id);
      if (btnMoreShare == null) {
        break missingId;
      }

      id = R.id.close_video;
      ImageButton closeVideo = rootView.findViewById(id);
      if (closeVideo == null) {
        break missingId;
      }

      id = R.id.conversation_recording_layout;
      LinearLayout conversationRecordingLayout = rootView.findViewById(id);
      if (conversationRecordingLayout == null) {
        break missingId;
      }

      id = R.id.drop_call;
      ImageButton dropCall = rootView.findViewById(id);
      if (dropCall == null) {
        break missingId;
      }

      id = R.id.dtmf;
      // Included layouts are found as plain Views by their include id and then wrapped by their
      // own binding class; that wrapper, not the View, is what gets stored.
      View dtmf = rootView.findViewById(id);
      if (dtmf == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      DtmfBinding binding_dtmf = DtmfBinding.bind(dtmf);

      id = R.id.fecc_bar;
      FeccBar feccBar = rootView.findViewById(id);
      if (feccBar == null) {
        break missingId;
      }

      id = R.id.fl_top_bar;
      FrameLayout flTopBar = rootView.findViewById(id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.group_visibility;
      Group groupVisibility = rootView.findViewById(id);
      if (groupVisibility == null) {
        break missingId;
      }

      id = R.id.hold_meeting_more;
      ImageButton holdMeetingMore = rootView.findViewById(id);
      if (holdMeetingMore == null) {
        break missingId;
      }

      id = R.id.hold_meeting_toolbar;
      Toolbar holdMeetingToolbar = rootView.findViewById(id);
      if (holdMeetingToolbar == null) {
        break missingId;
      }

      id = R.id.invitation;
      TextView invitation = rootView.findViewById(id);
      if (invitation == null) {
        break missingId;
      }

      id = R.id.layout_lock_people;
      LinearLayout layoutLockPeople = rootView.findViewById(id);
      if (layoutLockPeople == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = rootView.findViewById(id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_chairman_mode;
      LinearLayout llChairmanMode = rootView.findViewById(id);
      if (llChairmanMode == null) {
        break missingId;
      }

      id = R.id.ll_host_meeting;
      LinearLayout llHostMeeting = rootView.findViewById(id);
      if (llHostMeeting == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_share_more;
      LinearLayoutCompat llShareMore = rootView.findViewById(id);
      if (llShareMore == null) {
        break missingId;
      }

      id = R.id.ll_tips_container;
      LinearLayout llTipsContainer = rootView.findViewById(id);
      if (llTipsContainer == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.mic_mute_container;
      LinearLayout micMuteContainer = rootView.findViewById(id);
      if (micMuteContainer == null) {
        break missingId;
      }

      id = R.id.more_layout_dialog;
      LinearLayoutCompat moreLayoutDialog = rootView.findViewById(id);
      if (moreLayoutDialog == null) {
        break missingId;
      }

      id = R.id.mute_mic_btn;
      ImageButton muteMicBtn = rootView.findViewById(id);
      if (muteMicBtn == null) {
        break missingId;
      }

      id = R.id.mute_mic_btn_label;
      TextView muteMicBtnLabel = rootView.findViewById(id);
      if (muteMicBtnLabel == null) {
        break missingId;
      }

      id = R.id.network_state;
      ImageView networkState = rootView.findViewById(id);
      if (networkState == null) {
        break missingId;
      }

      id = R.id.network_state_timer;
      TextView networkStateTimer = rootView.findViewById(id);
      if (networkStateTimer == null) {
        break missingId;
      }

      id = R.id.operation_volume_brightness;
      // Another include: looked up as a plain View and converted below into a VolumeLayoutBinding.
      View operationVolumeBrightness = rootView.findViewById(id);
      if (operationVolumeBrightness == null) {
        break missingId;
      }
      VolumeLayoutBinding binding_operationVolumeBrightness = VolumeLayoutBinding.bind(operationVolumeBrightness);

      id = R.id.pager_indicator;
      CirclePageIndicator pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.pager_indicator_video;
      CirclePageIndicator pagerIndicatorVideo = rootView.findViewById(id);
      if (pagerIndicatorVideo == null) {
        break missingId;
      }

      id = R.id.pager_picture;
      ViewPager pagerPicture = rootView.findViewById(id);
      if (pagerPicture == null) {
        break missingId;
      }

      id = R.id.rl_consultation;
      LinearLayout rlConsultation = rootView.findViewById(id);
      if (rlConsultation == null) {
        break missingId;
      }

      id = R.id.rl_record;
      LinearLayout rlRecord = rootView.findViewById(id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rmore_img_text;
      TextView rmoreImgText = rootView.findViewById(id);
      if (rmoreImgText == null) {
        break missingId;
      }

      // No lookup for the root itself: it is rootView cast, so id is not updated here and this
      // step cannot take the missing-view path.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.share_screen;
      // Included share_screen root, bound below through LayoutShareScreenBinding once it is known
      // to exist.
      View shareScreen = rootView.findViewById(id);
      if (shareScreen == null) {
        break missingId;
      }
      LayoutShareScreenBinding binding_shareScreen = LayoutShareScreenBinding.bind(shareScreen);

      id = R.id.switch_camera;
      ImageButton switchCamera = rootView.findViewById(id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.switch_camera_layout;
      LinearLayout switchCameraLayout = rootView.findViewById(id);
      if (switchCameraLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_call_number;
      TextView tvCallNumber = rootView.findViewById(id);
      if (tvCallNumber == null) {
        break missingId;
      }

      id = R.id.tv_caption_notification;
      TextView tvCaptionNotification = rootView.findViewById(id);
      if (tvCaptionNotification == null) {
        break missingId;
      }

      id = R.id.tv_consultation;
      TextView tvConsultation = rootView.findViewById(id);
      if (tvConsultation == null) {
        break missingId;
      }

      id = R.id.tv_meeting_members;
      TextView tvMeetingMembers = rootView.findViewById(id);
      if (tvMeetingMembers == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_photo;
      TextView tvSharePhoto = rootView.findViewById(id);
      if (tvSharePhoto == null) {
        break missingId;
      }

      id = R.id.tv_speakers;
      TextView tvSpeakers = rootView.findViewById(id);
      if (tvSpeakers == null) {
        break missingId;
      }

      id = R.id.tv_whiteboard;
      TextView tvWhiteboard = rootView.findViewById(id);
      if (tvWhiteboard == null) {
        break missingId;
      }

      id = R.id.video_mute_text;
      TextView videoMuteText = rootView.findViewById(id);
      if (videoMuteText == null) {
        break missingId;
      }

      id = R.id.video_pager;
      // Found by id and typed as ViewPagerNoSlide, so the layout element at video_pager must be
      // that class or a subclass.
      ViewPagerNoSlide videoPager = rootView.findViewById(id);
      if (videoPager == null) {
        break missingId;
      }

      id = R.id.video_recording_icon;
      ImageView videoRecordingIcon = rootView.findViewById(id);
      if (videoRecordingIcon == null) {
        break missingId;
      }

      id = R.id.video_recording_timer;
      TextView videoRecordingTimer = rootView.findViewById(id);
      if (videoRecordingTimer == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_call_detail;
      // Include roots for call detail and call invite follow the same find, null-check and
      // nested-bind sequence as dtmf.
      View viewCallDetail = rootView.findViewById(id);
      if (viewCallDetail == null) {
        break missingId;
      }
      ViewCallDetailBinding binding_viewCallDetail = ViewCallDetailBinding.bind(viewCallDetail);

      id = R.id.view_call_invite;
      View viewCallInvite = rootView.findViewById(id);
      if (viewCallInvite == null) {
        break missingId;
      }
      ViewCallInviteBinding binding_viewCallInvite = ViewCallInviteBinding.bind(viewCallInvite);

      id = R.id.view_statistics_info;
      // Looked up as a ViewStub, so bind must run while it is still a stub. Once inflated, a
      // ViewStub removes itself from its parent, and this lookup would no longer find it.
      ViewStub viewStatisticsInfo = rootView.findViewById(id);
      if (viewStatisticsInfo == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Nested bindings are passed in place of their raw
      // include views, and root is passed as its own argument alongside the cast rootView.
      return new ActivityCallBinding((ConstraintLayout) rootView, audioOnlyText, btnMoreHostMeeting,
          btnMoreShare, closeVideo, conversationRecordingLayout, dropCall, binding_dtmf, feccBar,
          flTopBar, groupVisibility, holdMeetingMore, holdMeetingToolbar, invitation,
          layoutLockPeople, llAudio, llChairmanMode, llHostMeeting, llMore, llShareMore,
          llTipsContainer, llVideo, micMuteContainer, moreLayoutDialog, muteMicBtn, muteMicBtnLabel,
          networkState, networkStateTimer, binding_operationVolumeBrightness, pagerIndicator,
          pagerIndicatorVideo, pagerPicture, rlConsultation, rlRecord, rmoreImgText, root,
          binding_shareScreen, switchCamera, switchCameraLayout, textView2, tvCallNumber,
          tvCaptionNotification, tvConsultation, tvMeetingMembers, tvShare, tvSharePhoto,
          tvSpeakers, tvWhiteboard, videoMuteText, videoPager, videoRecordingIcon,
          videoRecordingTimer, viewBg, binding_viewCallDetail, binding_viewCallInvite,
          viewStatisticsInfo, webview);
    }
    // Turns the numeric id into its full resource name. For example, a missing drop_call yields a
    // name of the form package:id/drop_call, which makes the failing view identifiable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause. A layout variant lacking any required id fails
    // here at bind time instead of later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
