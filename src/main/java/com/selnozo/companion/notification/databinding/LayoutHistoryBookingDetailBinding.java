package com.selnozo.companion.notification.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.history.HistoryItemView;
import com.selnozo.companion.notification.R;

/**
 * Binding for the booking detail layout: three history items and a section title under a
 * LinearLayout root.
 */
public final class LayoutHistoryBookingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HistoryItemView hivDate;

  @NonNull
  public final HistoryItemView hivLocation;

  @NonNull
  public final HistoryItemView hivReferenceCode;

  @NonNull
  public final AppCompatTextView tvTitleSection;

  private LayoutHistoryBookingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HistoryItemView hivDate, @NonNull HistoryItemView hivLocation,
      @NonNull HistoryItemView hivReferenceCode, @NonNull AppCompatTextView tvTitleSection) {
    this.rootView = rootView;
    this.hivDate = hivDate;
    this.hivLocation = hivLocation;
    this.hivReferenceCode = hivReferenceCode;
    this.tvTitleSection = tvTitleSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks hiv_date, hiv_location, hiv_reference_code and tv_title_section in that order. The
   * first missing one is named in the thrown NullPointerException. A root that is not a
   * LinearLayout fails the cast at the return.
   */
  @NonNull
  public static LayoutHistoryBookingDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hiv_date;
      HistoryItemView hivDate = ViewBindings.findChildViewById(rootView, id);
      if (hivDate == null) {
        break missingId;
      }

      id = R.id.hiv_location;
      HistoryItemView hivLocation = ViewBindings.findChildViewById(rootView, id);
      if (hivLocation == null) {
        break missingId;
      }

      id = R.id.hiv_reference_code;
      HistoryItemView hivReferenceCode = ViewBindings.findChildViewById(rootView, id);
      if (hivReferenceCode == null) {
        break missingId;
      }

      id = R.id.tv_title_section;
      AppCompatTextView tvTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSection == null) {
        break missingId;
      }

      return new LayoutHistoryBookingDetailBinding((LinearLayout) rootView, hivDate, hivLocation,
          hivReferenceCode, tvTitleSection);
    }
    // id still holds the failed lookup's id because it is set right before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
