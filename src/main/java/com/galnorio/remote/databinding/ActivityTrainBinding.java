/*
 * Binds the train layout to three typed references under a LinearLayout root: a RecyclerView, a
 * nested title-bar binding and one TextView. Either inflate overload creates the tree and calls
 * bind, or bind is called directly on an existing tree. bind resolves the views in a fixed order,
 * and when one is missing it throws a NullPointerException that names the first absent id. Once
 * built, the fields are final and always non-null.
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

import com.galnorio.remote.R;

/**
 * A view binding class for the layout file `activity_train.xml`.
 * The purpose of this class is to provide easy access to views inside the layout.
 */
public final class ActivityTrainBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * Typed as RecyclerView, so callers can set its adapter and layout manager without casting.
   */
  public final RecyclerView rvContainer;
  /**
   * The nested binding made from the title view; the title's inner views are reached through it.
   */
  public final TitleBlackBackTextLayoutBinding title;
  public final TextView tvContent;

  private ActivityTrainBinding(LinearLayout rootView, RecyclerView rvContainer,
      TitleBlackBackTextLayoutBinding title, TextView tvContent) {
    this.rootView = rootView;
    this.rvContainer = rvContainer;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs. The parent
    // only supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainBinding bind(@NonNull View rootView) {
    int id;
    // Order is rv_container, title, tv_content. For example, if only tv_content is missing, the
    // first two lookups succeed, and then id is R.id.tv_content when the block is left.
    missingId: {
      id = R.id.rv_container;
      RecyclerView rvContainer = rootView.findViewById(id);
      if (rvContainer == null) {
        break missingId;
      }

      // The title is looked up as a plain View because only the binding made from it is stored.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Follows the null check, so the nested bind always gets a found view.
      TitleBlackBackTextLayoutBinding binding_title = TitleBlackBackTextLayoutBinding.bind(title);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityTrainBinding((LinearLayout) rootView, rvContainer, binding_title,
          tvContent);
    }
    // Replaces the numeric id with its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
