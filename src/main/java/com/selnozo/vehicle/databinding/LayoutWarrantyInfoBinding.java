/*
 * Binds a warranty information section: a LinearLayout root with two button-like TextViews, four
 * date and expiry texts, a content LinearLayout and a ShimmerView. Only bind exists, so the caller
 * inflates or locates the root and passes it in. bind resolves the eight child IDs in order and
 * constructs the binding only when every one is found, otherwise throwing NullPointerException
 * that names the first missing ID.
 */
package com.selnozo.vehicle.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.vehicle.R;

public final class LayoutWarrantyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both btnEWarrantyBook and btnWarrantyPeriod are bound as TextView, so the layout must declare
   * a TextView or subclass under these IDs or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnEWarrantyBook;

  @NonNull
  public final TextView btnWarrantyPeriod;

  @NonNull
  public final TextView tvCustomerConfirmationDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Looked up by its own ID in bind, unlike the item bindings whose content or container field is
   * the root itself.
   */
  @NonNull
  public final LinearLayout viewInfo;

  @NonNull
  public final ShimmerView viewWarrantyShimming;

  private LayoutWarrantyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnEWarrantyBook, @NonNull TextView btnWarrantyPeriod,
      @NonNull TextView tvCustomerConfirmationDate, @NonNull TextView tvEndDate,
      @NonNull TextView tvExpired, @NonNull TextView tvStartDate, @NonNull LinearLayout viewInfo,
      @NonNull ShimmerView viewWarrantyShimming) {
    this.rootView = rootView;
    this.btnEWarrantyBook = btnEWarrantyBook;
    this.btnWarrantyPeriod = btnWarrantyPeriod;
    this.tvCustomerConfirmationDate = tvCustomerConfirmationDate;
    this.tvEndDate = tvEndDate;
    this.tvExpired = tvExpired;
    this.tvStartDate = tvStartDate;
    this.viewInfo = viewInfo;
    this.viewWarrantyShimming = viewWarrantyShimming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWarrantyInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup; if all eight views were missing, the first one,
      // btn_e_warranty_book, would be named, since the break leaves the block at the first null.
      id = R.id.btn_e_warranty_book;
      TextView btnEWarrantyBook = ViewBindings.findChildViewById(rootView, id);
      if (btnEWarrantyBook == null) {
        break missingId;
      }

      id = R.id.btn_warranty_period;
      TextView btnWarrantyPeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnWarrantyPeriod == null) {
        break missingId;
      }

      id = R.id.tv_customer_confirmation_date;
      TextView tvCustomerConfirmationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerConfirmationDate == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.view_info;
      LinearLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.view_warranty_shimming;
      ShimmerView viewWarrantyShimming = ViewBindings.findChildViewById(rootView, id);
      if (viewWarrantyShimming == null) {
        break missingId;
      }

      // The LinearLayout cast of the root is deferred to this point, so a wrong root type shows up
      // only once all eight children resolve.
      return new LayoutWarrantyInfoBinding((LinearLayout) rootView, btnEWarrantyBook,
          btnWarrantyPeriod, tvCustomerConfirmationDate, tvEndDate, tvExpired, tvStartDate, viewInfo,
          viewWarrantyShimming);
    }
    // getResourceName turns the int ID back into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
