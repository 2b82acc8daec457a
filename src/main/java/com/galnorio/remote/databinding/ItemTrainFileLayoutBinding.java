/*
 * Holds typed references to the views of the item_train_file_layout resource: three image views,
 * three text views and the root container. The inflate overloads create the tree and delegate to
 * bind. bind reuses the root as the container and resolves the six children by ID in a fixed
 * order. It throws on the first child that is absent, so a returned binding has every field set.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;

public final class ItemTrainFileLayoutBinding implements ViewBinding {
  /**
   * The same object as clContainer. Both are filled from the cast root in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvFileRemark;

  @NonNull
  public final TextView tvLocalPath;

  @NonNull
  public final TextView tvName;

  private ItemTrainFileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDownload, @NonNull ImageView ivEdit, @NonNull TextView tvFileRemark,
      @NonNull TextView tvLocalPath, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivDelete = ivDelete;
    this.ivDownload = ivDownload;
    this.ivEdit = ivEdit;
    this.tvFileRemark = tvFileRemark;
    this.tvLocalPath = tvLocalPath;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the return value is the layout root and not the parent. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_train_file_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: iv_delete, iv_download, iv_edit, tv_file_remark, tv_local_path, tv_name. If,
   * say, iv_edit and tv_name are both absent, only iv_edit is reported, because the block is left
   * at the first failure.
   */
  @NonNull
  public static ItemTrainFileLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Runs before id is first assigned. A root that is not a ConstraintLayout fails here with
      // ClassCastException, before any lookup and without reaching the missing-view message.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_file_remark;
      TextView tvFileRemark = rootView.findViewById(id);
      if (tvFileRemark == null) {
        break missingId;
      }

      id = R.id.tv_local_path;
      TextView tvLocalPath = rootView.findViewById(id);
      if (tvLocalPath == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter. The result is the same object
      // already held in clContainer.
      return new ItemTrainFileLayoutBinding((ConstraintLayout) rootView, clContainer, ivDelete,
          ivDownload, ivEdit, tvFileRemark, tvLocalPath, tvName);
    }
    // id can only be read here after a break, and by then it is always assigned. It names the
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
