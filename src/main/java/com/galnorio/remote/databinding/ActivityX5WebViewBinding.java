/*
 * Binds the x5 web view layout: a LinearLayout root holding a nested title-bar binding and a
 * platform WebView. The inflate overloads create the tree and pass it to bind, which can also take
 * an existing tree. bind looks up the title first and then the web view, and throws a
 * NullPointerException naming whichever required view it fails to find first.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnorio.remote.R;

/**
 * A view binding class for the layout file `activity_x5_web_view.xml`.
 * The purpose of this class is to provide easy access to views inside the layout.
 */
public final class ActivityX5WebViewBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TitleBlackBackLayoutBinding title;
  /**
   * Typed as the platform android.webkit.WebView, found by the webview id.
   */
  public final WebView webview;

  private ActivityX5WebViewBinding(LinearLayout rootView, TitleBlackBackLayoutBinding title,
      WebView webview) {
    this.rootView = rootView;
    this.title = title;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityX5WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityX5WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root; addView is used only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_x5_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityX5WebViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the view that was not found: title if
    // that is absent, otherwise webview.
    missingId: {
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Called only once title is known to be non-null; the binding stores this nested object
      // instead of the view.
      TitleBlackBackLayoutBinding binding_title = TitleBlackBackLayoutBinding.bind(title);

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityX5WebViewBinding((LinearLayout) rootView, binding_title, webview);
    }
    // Maps the failing id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
