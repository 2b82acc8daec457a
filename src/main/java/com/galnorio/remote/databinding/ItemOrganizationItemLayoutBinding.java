/*
 * Holds typed references to the views of the item_organization_item_layout resource: two images, a
 * text view and the root container. inflate builds the tree and hands the root to bind. bind looks
 * up each child by ID and stops with an exception at the first one that is absent. The container
 * field is the root itself, so it needs no lookup.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;

public final class ItemOrganizationItemLayoutBinding implements ViewBinding {
  /**
   * The same object as llContainer, since bind uses the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvItemName;

  private ItemOrganizationItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivIcon, @NonNull LinearLayout llContainer,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganizationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganizationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, and the parent serves only for layout params. Attaching happens
    // manually after inflation, and only when requested.
    View root = inflater.inflate(R.layout.item_organization_item_layout, parent, false);
    // Needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_check, iv_icon and then tv_item_name. For example, if only tv_item_name is absent,
   * the first two lookups succeed and the exception names tv_item_name.
   */
  @NonNull
  public static ItemOrganizationItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Not looked up by ID. The root is reused, so this step cannot fail the missing-view check,
      // but it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemOrganizationItemLayoutBinding((LinearLayout) rootView, ivCheck, ivIcon,
          llContainer, tvItemName);
    }
    // id holds the ID of the lookup that returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
