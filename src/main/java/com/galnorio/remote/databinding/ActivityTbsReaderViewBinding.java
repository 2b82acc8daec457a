/*
 * Binds the tbs reader layout, giving a RelativeLayout container and a nested title-bar binding
 * under a LinearLayout root. The inflate overloads create the tree and call bind, and bind also
 * works on a tree inflated elsewhere. Each view is looked up once, and the first missing id raises
 * a NullPointerException instead of producing a partly filled binding.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;

/**
 * A view binding class for the layout file `activity_tbs_reader_view.xml`.
 * The purpose of this class is to provide easy access to views inside the layout.
 */
public final class ActivityTbsReaderViewBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * Kept as a RelativeLayout, so callers can add child views to it without casting.
   */
  public final RelativeLayout tbsView;
  /**
   * Stores the nested binding for the title bar, not the raw view.
   */
  public final TitleBlackBackLayoutBinding title;

  private ActivityTbsReaderViewBinding(LinearLayout rootView, RelativeLayout tbsView,
      TitleBlackBackLayoutBinding title) {
    this.rootView = rootView;
    this.tbsView = tbsView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbsReaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbsReaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tbs_reader_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbsReaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tbsView first, then title, and id holds whichever one failed when the block is
    // left early.
    missingId: {
      id = R.id.tbsView;
      RelativeLayout tbsView = rootView.findViewById(id);
      if (tbsView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after title was found, so the nested bind receives a non-null view.
      TitleBlackBackLayoutBinding binding_title = TitleBlackBackLayoutBinding.bind(title);

      // Reached only if both views exist; the cast requires a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ActivityTbsReaderViewBinding((LinearLayout) rootView, tbsView, binding_title);
    }
    // Uses the full resource name of the failing id so the message names the view, for example
    // "<package>:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
