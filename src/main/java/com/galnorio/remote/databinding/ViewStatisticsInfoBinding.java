/*
 * Wraps the view_statistics_info tree: a close image, three StringMatrixView panels, a title text
 * view and a scroll view, all found by id below a FrameLayout root. inflate builds the tree and
 * calls bind; bind performs six lookups in a fixed order and either returns a fully populated
 * instance or throws naming the first absent id. The fields are set once, so they keep pointing at
 * those view objects for the life of the binding.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;
import com.galnorio.remote.view.StringMatrixView;

public final class ViewStatisticsInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * The cast in bind requires the view with this id to be a StringMatrixView or a subclass of it.
   */
  @NonNull
  public final StringMatrixView statisticsContent;

  @NonNull
  public final StringMatrixView statisticsNetwork;

  @NonNull
  public final StringMatrixView statisticsParticipant;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final ScrollView viewStatisticsScroll;

  private ViewStatisticsInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn,
      @NonNull StringMatrixView statisticsContent, @NonNull StringMatrixView statisticsNetwork,
      @NonNull StringMatrixView statisticsParticipant, @NonNull TextView titleContent,
      @NonNull ScrollView viewStatisticsScroll) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.statisticsContent = statisticsContent;
    this.statisticsNetwork = statisticsNetwork;
    this.statisticsParticipant = statisticsParticipant;
    this.titleContent = titleContent;
    this.viewStatisticsScroll = viewStatisticsScroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated FrameLayout as the returned view, while passing parent
    // still lets its layout params be built.
    View root = inflater.inflate(R.layout.view_statistics_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatisticsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves id at the failed lookup, so the message names exactly one missing view.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = (ImageView) rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.statistics_content;
      // findViewById returns the first match in rootView's subtree; the cast throws
      // ClassCastException if that view is not a StringMatrixView.
      StringMatrixView statisticsContent = (StringMatrixView) rootView.findViewById(id);
      if (statisticsContent == null) {
        break missingId;
      }

      id = R.id.statistics_network;
      StringMatrixView statisticsNetwork = (StringMatrixView) rootView.findViewById(id);
      if (statisticsNetwork == null) {
        break missingId;
      }

      id = R.id.statistics_participant;
      StringMatrixView statisticsParticipant = (StringMatrixView) rootView.findViewById(id);
      if (statisticsParticipant == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = (TextView) rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.view_statistics_scroll;
      ScrollView viewStatisticsScroll = (ScrollView) rootView.findViewById(id);
      if (viewStatisticsScroll == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast; otherwise ClassCastException is thrown after
      // every lookup has already succeeded.
      return new ViewStatisticsInfoBinding((FrameLayout) rootView, closeBtn, statisticsContent,
          statisticsNetwork, statisticsParticipant, titleContent, viewStatisticsScroll);
    }
    // Example: with close_btn and statistics_content present but statistics_network absent, the
    // message names statistics_network, and the last three ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
