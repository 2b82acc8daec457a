/*
 * Binds the PDF viewer layout, exposing a PDFView from the barteksc pdfviewer library and a title
 * bar wrapped in TitleBlackBackLayoutBinding. inflate creates R.layout.activity_pdfview and passes
 * its root to bind. bind finds pdfView, then the title view, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.galnorio.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.galnorio.remote.R;

/**
 * A view binding class for the layout {@code R.layout.activity_pdfview}.
 */
public final class ActivityPdfviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TitleBlackBackLayoutBinding title;

  private ActivityPdfviewBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfView,
      @NonNull TitleBlackBackLayoutBinding title) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pdfview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      // pdfView is checked first, so if both ids are missing the message names pdfView.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The found title view becomes the nested binding stored in the title field.
      TitleBlackBackLayoutBinding binding_title = TitleBlackBackLayoutBinding.bind(title);

      // The cast to LinearLayout runs only after both lookups succeeded.
      return new ActivityPdfviewBinding((LinearLayout) rootView, pdfView, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
