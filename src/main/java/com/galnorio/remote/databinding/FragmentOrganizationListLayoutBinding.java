/*
 * Binds a LinearLayout-rooted list layout that holds an ExpandableListView, an appcompat
 * SearchView and a SmartRefreshLayout. inflate loads the layout and delegates to bind. bind looks
 * up the three views by ID and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException that names the first absent ID.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galnorio.remote.R;

public final class FragmentOrganizationListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView epContainer;

  /**
   * This is the androidx.appcompat SearchView class, so a view with this ID that is an
   * android.widget.SearchView fails the typed lookup.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SmartRefreshLayout sfContainer;

  private FragmentOrganizationListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView epContainer, @NonNull SearchView searchView,
      @NonNull SmartRefreshLayout sfContainer) {
    this.rootView = rootView;
    this.epContainer = epContainer;
    this.searchView = searchView;
    this.sfContainer = sfContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_organization_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookups run ep_container, then searchView, then sf_container, and the first null result
    // ends the search and sets the reported ID.
    missingId: {
      id = R.id.ep_container;
      ExpandableListView epContainer = rootView.findViewById(id);
      if (epContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      // findViewById casts its result to the local's type, so a view with this ID of another class
      // throws ClassCastException rather than breaking out.
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sf_container;
      SmartRefreshLayout sfContainer = rootView.findViewById(id);
      if (sfContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentOrganizationListLayoutBinding((LinearLayout) rootView, epContainer,
          searchView, sfContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
