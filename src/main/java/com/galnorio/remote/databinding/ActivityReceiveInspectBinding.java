/*
 * Binds the receive-inspect layout: a RecyclerView, a SmartRefreshLayout from the scwang refresh
 * library and a title bar wrapped in TitleBlackBackLayoutBinding. inflate creates
 * R.layout.activity_receive_inspect and passes the root to bind. bind checks rv_container,
 * sf_container and title in that order and throws a NullPointerException naming the first that is
 * missing. The root must be a LinearLayout.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galnorio.remote.R;

/**
 * A view binding class for the layout {@code R.layout.activity_receive_inspect}.
 */
public final class ActivityReceiveInspectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final SmartRefreshLayout sfContainer;

  @NonNull
  public final TitleBlackBackLayoutBinding title;

  private ActivityReceiveInspectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContainer, @NonNull SmartRefreshLayout sfContainer,
      @NonNull TitleBlackBackLayoutBinding title) {
    this.rootView = rootView;
    this.rvContainer = rvContainer;
    this.sfContainer = sfContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveInspectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. parent lends layout params and must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_receive_inspect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveInspectBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.rv_container;
      RecyclerView rvContainer = rootView.findViewById(id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.sf_container;
      SmartRefreshLayout sfContainer = rootView.findViewById(id);
      if (sfContainer == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Only a non-null title view is wrapped; the resulting nested binding is what the title
      // field holds.
      TitleBlackBackLayoutBinding binding_title = TitleBlackBackLayoutBinding.bind(title);

      return new ActivityReceiveInspectBinding((LinearLayout) rootView, rvContainer, sfContainer,
          binding_title);
    }
    // Example: if rv_container exists but sf_container does not, id holds R.id.sf_container and
    // title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
