/*
 * Gives typed access to a LinearLayout-rooted calendar layout. inflate loads the layout resource
 * and passes the root to bind. bind finds a CalendarView, a RecyclerView and two TextViews by ID
 * and stores them in final fields. Callers read those fields instead of calling findViewById
 * again, and getRoot returns the top LinearLayout.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.galnorio.remote.R;

public final class FragmentCalenderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calenderView;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDate;

  private FragmentCalenderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calenderView, @NonNull RecyclerView rvContainer,
      @NonNull TextView tvCreate, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.calenderView = calenderView;
    this.rvContainer = rvContainer;
    this.tvCreate = tvCreate;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching it. Attaching is done by hand just below, so parent may be null only when
    // attachToParent is false; otherwise parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_calender_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalenderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so on a break id still holds the ID that failed. For
    // example, if tv_create is absent, the message names tv_create and the tv_date lookup never
    // runs.
    missingId: {
      id = R.id.calender_view;
      CalendarView calenderView = rootView.findViewById(id);
      if (calenderView == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView rvContainer = rootView.findViewById(id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCalenderLayoutBinding((LinearLayout) rootView, calenderView, rvContainer,
          tvCreate, tvDate);
    }
    // Turns the int ID into a readable name, e.g. "com.galnorio.remote:id/tv_date", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
