/*
 * Binds a booking-detail layout rooted at a LinearLayout. It keeps three HistoryItemView rows and
 * a title text view, looked up by id in the view given to bind. A missing child stops bind with a
 * NullPointerException naming that child's id. Otherwise the root is cast to LinearLayout and
 * stored for getRoot.
 */
package com.selnozo.companion.notification.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.history.HistoryItemView;
import com.selnozo.companion.notification.R;

public final class LayoutHistoryBookingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HistoryItemView itemArrivalTime;

  @NonNull
  public final HistoryItemView itemLocation;

  @NonNull
  public final HistoryItemView itemBookingId;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, so every field is set to a view that was found.
   */
  private LayoutHistoryBookingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HistoryItemView itemArrivalTime, @NonNull HistoryItemView itemLocation,
      @NonNull HistoryItemView itemBookingId, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.itemArrivalTime = itemArrivalTime;
    this.itemLocation = itemLocation;
    this.itemBookingId = itemBookingId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryBookingDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // hiv_date is also bound by the charging-info binding; each binding searches only under its
      // own root, so a shared id does not clash.
      id = R.id.hiv_date;
      HistoryItemView itemArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (itemArrivalTime == null) {
        break missingId;
      }

      id = R.id.hiv_location;
      HistoryItemView itemLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemLocation == null) {
        break missingId;
      }

      // itemBookingId comes from the view with id hiv_reference_code.
      id = R.id.hiv_reference_code;
      HistoryItemView itemBookingId = ViewBindings.findChildViewById(rootView, id);
      if (itemBookingId == null) {
        break missingId;
      }

      id = R.id.tv_title_section;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new LayoutHistoryBookingDetailBinding((LinearLayout) rootView, itemArrivalTime, itemLocation,
          itemBookingId, tvTitle);
    }
    // Reports the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
