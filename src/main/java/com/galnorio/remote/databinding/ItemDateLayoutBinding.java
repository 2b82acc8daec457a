/*
 * Holds typed references to the views of the item_date_layout resource, so callers reach them
 * without looking each one up again. Both inflate overloads build the view tree and hand its root
 * to bind, and bind can also be called directly on a tree that was inflated elsewhere. bind finds
 * each required child by ID and builds the instance. If a child is missing it throws instead of
 * returning a partial binding, so every public field is non-null once an instance exists.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;

public final class ItemDateLayoutBinding implements ViewBinding {
  /**
   * The root of the tree and the object getRoot returns. It is the same object as clContainer,
   * because bind casts the root for that field instead of searching for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMeeting;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStartTime;

  private ItemDateLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMeeting,
      @NonNull ConstraintLayout clContainer, @NonNull TextView tvContent,
      @NonNull TextView tvPerson, @NonNull TextView tvRemark, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnMeeting = btnMeeting;
    this.clContainer = clContainer;
    this.tvContent = tvContent;
    this.tvPerson = tvPerson;
    this.tvRemark = tvRemark;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the parent only supplies layout params. Adding is done
    // below, so root is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_date_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs in a fixed order, and the first absent one is reported. For example, if both
   * tv_person and tv_remark are missing, the exception names tv_person.
   */
  @NonNull
  public static ItemDateLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_meeting;
      Button btnMeeting = rootView.findViewById(id);
      if (btnMeeting == null) {
        break missingId;
      }

      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new ItemDateLayoutBinding((ConstraintLayout) rootView, btnMeeting, clContainer,
          tvContent, tvPerson, tvRemark, tvStartTime);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
