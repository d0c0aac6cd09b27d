/*
 * Binds a report-detail layout rooted at a LinearLayout. It keeps a text row for the report
 * content, a photos container, a RecyclerView for images and an empty-state text. bind looks these
 * up in that order in the view it is given, and stops with a NullPointerException naming the first
 * id it could not find. Callers reach the root through getRoot.
 */
package com.selnozo.companion.notification.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.history.HistoryItemView;
import com.selnozo.companion.notification.R;

/**
 * Binding for the report detail layout. rvImages and tvNoImages are both always bound, so
 * either can be shown or hidden without a null check.
 */
public final class LayoutHistoryReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HistoryItemView itemContent;

  @NonNull
  public final LinearLayout layoutPhotos;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final AppCompatTextView tvNoImages;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private LayoutHistoryReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HistoryItemView itemContent, @NonNull LinearLayout layoutPhotos,
      @NonNull RecyclerView rvImages, @NonNull AppCompatTextView tvNoImages) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.layoutPhotos = layoutPhotos;
    this.rvImages = rvImages;
    this.tvNoImages = tvNoImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryReportDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemContent is taken from the view with id hiv_problem_content.
      id = R.id.hiv_problem_content;
      HistoryItemView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.layout_photos;
      LinearLayout layoutPhotos = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotos == null) {
        break missingId;
      }

      // rvImages is bound to the id rv_photos and tvNoImages to tv_photos_empty, so the layout
      // must declare those ids for bind to succeed.
      id = R.id.rv_photos;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_photos_empty;
      AppCompatTextView tvNoImages = ViewBindings.findChildViewById(rootView, id);
      if (tvNoImages == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all four
      // children were found.
      return new LayoutHistoryReportDetailBinding((LinearLayout) rootView, itemContent,
          layoutPhotos, rvImages, tvNoImages);
    }
    // Names the missing view in the exception using its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
