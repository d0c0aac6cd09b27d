/*
 * Holds typed references to the views of one installment-detail layout, all found once by bind and
 * then kept in final fields. bind looks up eight child views in a fixed order and stops at the
 * first one it cannot find, reporting that view's resource name in a NullPointerException. When
 * all eight are present, it casts the given root to RelativeLayout and passes everything to the
 * private constructor. Callers therefore get either a fully populated binding or an exception,
 * never a partial one.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ItemBatteryLeasingInstallmentDetailBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; its RelativeLayout type is enforced by the
   * cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPaymentVerification;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView paidAmount;

  @NonNull
  public final TextView remainingAmount;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final NestedScrollView viewScroll;

  private ItemBatteryLeasingInstallmentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPaymentVerification, @NonNull TextView description,
      @NonNull TextView duration, @NonNull TextView paidAmount, @NonNull TextView remainingAmount,
      @NonNull TextView startDate, @NonNull TextView totalAmount,
      @NonNull NestedScrollView viewScroll) {
    this.rootView = rootView;
    this.btnPaymentVerification = btnPaymentVerification;
    this.description = description;
    this.duration = duration;
    this.paidAmount = paidAmount;
    this.remainingAmount = remainingAmount;
    this.startDate = startDate;
    this.totalAmount = totalAmount;
    this.viewScroll = viewScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatteryLeasingInstallmentDetailBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break out of the labelled block, it still holds the
    // id of the view that was not found.
    int id;
    missingId:
    {
      // Lookups run in this order, so when several views are absent only the first in this
      // sequence is reported. For example, a layout lacking both tv_duration and tv_start_date
      // fails naming tv_duration.
      id = R.id.btn_payment_verification;
      TextView btnPaymentVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentVerification == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.tv_paid_amount;
      TextView paidAmount = ViewBindings.findChildViewById(rootView, id);
      if (paidAmount == null) {
        break missingId;
      }

      id = R.id.tv_remaining_amount;
      TextView remainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (remainingAmount == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.viewScroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast throws ClassCastException
      // if the root view is not a RelativeLayout.
      return new ItemBatteryLeasingInstallmentDetailBinding((RelativeLayout) rootView,
          btnPaymentVerification, description, duration, paidAmount, remainingAmount, startDate,
          totalAmount, viewScroll);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
