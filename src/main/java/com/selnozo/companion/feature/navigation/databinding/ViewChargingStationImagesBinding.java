/*
 * Gives typed, non-null access to the eight views of the charging-station images layout. inflate
 * places the layout's content inside the given parent and then binds that parent, so getRoot
 * returns the parent rather than a new view. bind can also be used alone on a view that already
 * holds the layout. It looks the children up by ID one after another, stops at the first absent
 * one and turns that ID into a readable name for the exception.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.core.widget.LoadingImageView;
import com.selnozo.companion.feature.navigation.R;

public final class ViewChargingStationImagesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoadingImageView img1;

  @NonNull
  public final LoadingImageView img2;

  @NonNull
  public final LoadingImageView img3;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final LocalizeTextView tvTitle;

  @NonNull
  public final LinearLayout view23;

  @NonNull
  public final FrameLayout view3;

  @NonNull
  public final CardView viewCount;

  /**
   * Private, so every instance comes from bind after all eight lookups have returned views.
   */
  private ViewChargingStationImagesBinding(@NonNull View rootView, @NonNull LoadingImageView img1,
      @NonNull LoadingImageView img2, @NonNull LoadingImageView img3, @NonNull TextView tvCount,
      @NonNull LocalizeTextView tvTitle, @NonNull LinearLayout view23, @NonNull FrameLayout view3,
      @NonNull CardView viewCount) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.view23 = view23;
    this.view3 = view3;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChargingStationImagesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here with the
    // message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the inflater attaches the new views to parent, which is why the
    // returned view is ignored and parent itself is passed to bind.
    inflater.inflate(R.layout.view_charging_station_images, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChargingStationImagesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break out of this labeled block, it still
    // names the view that was missing; for example, if img_1 and img_2 are found but img_3 is not,
    // id equals R.id.img_3 when the exception is built.
    missingId: {
      id = R.id.img_1;
      LoadingImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      LoadingImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      LoadingImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      LocalizeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_2_3;
      LinearLayout view23 = ViewBindings.findChildViewById(rootView, id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view_3;
      FrameLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_count;
      CardView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ViewChargingStationImagesBinding(rootView, img1, img2, img3, tvCount, tvTitle,
          view23, view3, viewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
