/*
 * Wraps the view_call_invite tree, holding its image button and two text views found by id under a
 * ConstraintLayout root. The inflate methods create the tree and hand it to bind, which can also
 * be called alone on a root inflated elsewhere.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;

public final class ViewCallInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btInviteAccept;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvInviteNumber;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private ViewCallInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btInviteAccept, @NonNull TextView textView3,
      @NonNull TextView tvInviteNumber) {
    this.rootView = rootView;
    this.btInviteAccept = btInviteAccept;
    this.textView3 = textView3;
    this.tvInviteNumber = tvInviteNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_call_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Three lookups run in order bt_invite_accept, textView3, tv_invite_number; the first null
    // breaks out with id naming it.
    missingId: {
      id = R.id.bt_invite_accept;
      ImageButton btInviteAccept = (ImageButton) rootView.findViewById(id);
      if (btInviteAccept == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_invite_number;
      TextView tvInviteNumber = (TextView) rootView.findViewById(id);
      if (tvInviteNumber == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout.
      return new ViewCallInviteBinding((ConstraintLayout) rootView, btInviteAccept, textView3,
          tvInviteNumber);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, for
    // example package:id/textView3 when textView3 is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
