/*
 * Holds typed references to the views of the layout_fecc_control resource, whose root is a
 * RelativeLayout. The views are four directional image buttons, two zoom image buttons, several
 * background and pan image views, and two RelativeLayout fields. The inflate overloads build the
 * tree and pass its root to bind. bind reuses the root for one container field and resolves the
 * thirteen other children by ID. It throws on the first that is absent, so a constructed binding
 * has all fourteen public fields set.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;

public final class LayoutFeccControlBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as feccControl, because bind fills both from the
   * cast root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID. bind assigns the root itself here, so it always refers to the same view
   * as rootView.
   */
  @NonNull
  public final RelativeLayout feccControl;

  @NonNull
  public final ImageView feccControlBg;

  @NonNull
  public final ImageView feccControlBgDown;

  @NonNull
  public final ImageView feccControlBgLeft;

  @NonNull
  public final ImageView feccControlBgRight;

  @NonNull
  public final ImageView feccControlBgUp;

  @NonNull
  public final ImageButton feccDown;

  @NonNull
  public final ImageButton feccLeft;

  @NonNull
  public final ImageView feccPan;

  @NonNull
  public final ImageButton feccRight;

  @NonNull
  public final ImageButton feccUp;

  /**
   * Found with findViewById, so it is a view carrying the layout_fecc_control ID. It is distinct
   * from feccControl, which is simply the root.
   */
  @NonNull
  public final RelativeLayout layoutFeccControl;

  @NonNull
  public final ImageButton zoomInAdd;

  @NonNull
  public final ImageButton zoomOutPlus;

  /**
   * The parameter order must match the argument order in bind. Several neighbouring parameters
   * share a type, ImageView or ImageButton, so a swap would still compile but put the wrong view
   * in a field.
   */
  private LayoutFeccControlBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout feccControl, @NonNull ImageView feccControlBg,
      @NonNull ImageView feccControlBgDown, @NonNull ImageView feccControlBgLeft,
      @NonNull ImageView feccControlBgRight, @NonNull ImageView feccControlBgUp,
      @NonNull ImageButton feccDown, @NonNull ImageButton feccLeft, @NonNull ImageView feccPan,
      @NonNull ImageButton feccRight, @NonNull ImageButton feccUp,
      @NonNull RelativeLayout layoutFeccControl, @NonNull ImageButton zoomInAdd,
      @NonNull ImageButton zoomOutPlus) {
    this.rootView = rootView;
    this.feccControl = feccControl;
    this.feccControlBg = feccControlBg;
    this.feccControlBgDown = feccControlBgDown;
    this.feccControlBgLeft = feccControlBgLeft;
    this.feccControlBgRight = feccControlBgRight;
    this.feccControlBgUp = feccControlBgUp;
    this.feccDown = feccDown;
    this.feccLeft = feccLeft;
    this.feccPan = feccPan;
    this.feccRight = feccRight;
    this.feccUp = feccUp;
    this.layoutFeccControl = layoutFeccControl;
    this.zoomInAdd = zoomInAdd;
    this.zoomOutPlus = zoomOutPlus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeccControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeccControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the inflated RelativeLayout. The parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_fecc_control, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent
    // when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works through the IDs in the order listed below, storing each one in id before its lookup. If
   * several are missing, only the earliest is reported. For example, with fecc_pan and zoom_in_add
   * both absent, the message names fecc_pan.
   */
  @NonNull
  public static LayoutFeccControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Reuses the root instead of searching, so this step cannot trigger the missing-view path.
      // It throws ClassCastException if the root is not a RelativeLayout, before any ID is
      // checked.
      RelativeLayout feccControl = (RelativeLayout) rootView;

      id = R.id.fecc_control_bg;
      ImageView feccControlBg = rootView.findViewById(id);
      if (feccControlBg == null) {
        break missingId;
      }

      id = R.id.fecc_control_bg_down;
      ImageView feccControlBgDown = rootView.findViewById(id);
      if (feccControlBgDown == null) {
        break missingId;
      }

      id = R.id.fecc_control_bg_left;
      ImageView feccControlBgLeft = rootView.findViewById(id);
      if (feccControlBgLeft == null) {
        break missingId;
      }

      id = R.id.fecc_control_bg_right;
      ImageView feccControlBgRight = rootView.findViewById(id);
      if (feccControlBgRight == null) {
        break missingId;
      }

      id = R.id.fecc_control_bg_up;
      ImageView feccControlBgUp = rootView.findViewById(id);
      if (feccControlBgUp == null) {
        break missingId;
      }

      id = R.id.fecc_down;
      ImageButton feccDown = rootView.findViewById(id);
      if (feccDown == null) {
        break missingId;
      }

      id = R.id.fecc_left;
      ImageButton feccLeft = rootView.findViewById(id);
      if (feccLeft == null) {
        break missingId;
      }

      // fecc_pan is declared as an ImageView rather than an ImageButton. findViewById casts to the
      // declared type, so an ImageButton under this ID still binds, since ImageButton extends
      // ImageView.
      id = R.id.fecc_pan;
      ImageView feccPan = rootView.findViewById(id);
      if (feccPan == null) {
        break missingId;
      }

      id = R.id.fecc_right;
      ImageButton feccRight = rootView.findViewById(id);
      if (feccRight == null) {
        break missingId;
      }

      id = R.id.fecc_up;
      ImageButton feccUp = rootView.findViewById(id);
      if (feccUp == null) {
        break missingId;
      }

      // Needs a RelativeLayout under this ID. A different view class fails the cast inside
      // findViewById rather than reaching the missing-view message.
      id = R.id.layout_fecc_control;
      RelativeLayout layoutFeccControl = rootView.findViewById(id);
      if (layoutFeccControl == null) {
        break missingId;
      }

      id = R.id.zoom_in_add;
      ImageButton zoomInAdd = rootView.findViewById(id);
      if (zoomInAdd == null) {
        break missingId;
      }

      id = R.id.zoom_out_plus;
      ImageButton zoomOutPlus = rootView.findViewById(id);
      if (zoomOutPlus == null) {
        break missingId;
      }

      // The root is cast again for rootView. The result is the same object already held in
      // feccControl.
      return new LayoutFeccControlBinding((RelativeLayout) rootView, feccControl, feccControlBg,
          feccControlBgDown, feccControlBgLeft, feccControlBgRight, feccControlBgUp, feccDown,
          feccLeft, feccPan, feccRight, feccUp, layoutFeccControl, zoomInAdd, zoomOutPlus);
    }
    // Reached only by a break, so id is the ID whose lookup returned null. getResourceName turns
    // it into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
