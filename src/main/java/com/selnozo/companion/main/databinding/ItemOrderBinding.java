/*
 * Binds a CardView item with one vehicle image and four localized text views, one of them found
 * under the ID btnCheckNow, to typed fields. Only bind is provided, so the view must already be
 * inflated. bind resolves the children in order and throws a NullPointerException naming the first
 * absent ID.
 */
package com.selnozo.companion.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.main.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The view under R.id.btnCheckNow is typed as a LocalizeTextView; a view of another type fails
   * with ClassCastException when bind assigns it.
   */
  @NonNull
  public final LocalizeTextView btnCheckNow;

  @NonNull
  public final AppCompatImageView ivVehicle;

  @NonNull
  public final LocalizeTextView tvStatus;

  @NonNull
  public final LocalizeTextView tvTime;

  @NonNull
  public final LocalizeTextView tvVehicleName;

  private ItemOrderBinding(@NonNull CardView rootView, @NonNull LocalizeTextView btnCheckNow,
      @NonNull AppCompatImageView ivVehicle, @NonNull LocalizeTextView tvStatus,
      @NonNull LocalizeTextView tvTime, @NonNull LocalizeTextView tvVehicleName) {
    this.rootView = rootView;
    this.btnCheckNow = btnCheckNow;
    this.ivVehicle = ivVehicle;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break can report it; e.g. if tv_status is missing,
    // the message names tv_status, and tv_time and tv_vehicle_name are never searched.
    missingId: {
      id = R.id.btnCheckNow;
      LocalizeTextView btnCheckNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckNow == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      AppCompatImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      LocalizeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      LocalizeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      LocalizeTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // The root is cast to CardView; a root of another type throws ClassCastException.
      return new ItemOrderBinding((CardView) rootView, btnCheckNow, ivVehicle, tvStatus, tvTime,
          tvVehicleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
