package com.selnozo.companion.notification.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.history.HistoryItemView;
import com.selnozo.companion.notification.R;

/**
 * Binding for the transaction layout: five history items for bill id, service, total amount, date
 * and payment method under a LinearLayout root.
 */
public final class LayoutHistoryTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HistoryItemView hivBillId;

  @NonNull
  public final HistoryItemView hivService;

  @NonNull
  public final HistoryItemView hivTotalAmount;

  @NonNull
  public final HistoryItemView hivTransactionDate;

  @NonNull
  public final HistoryItemView hivTransactionPaymentMethod;

  private LayoutHistoryTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull HistoryItemView hivBillId, @NonNull HistoryItemView hivService,
      @NonNull HistoryItemView hivTotalAmount, @NonNull HistoryItemView hivTransactionDate,
      @NonNull HistoryItemView hivTransactionPaymentMethod) {
    this.rootView = rootView;
    this.hivBillId = hivBillId;
    this.hivService = hivService;
    this.hivTotalAmount = hivTotalAmount;
    this.hivTransactionDate = hivTransactionDate;
    this.hivTransactionPaymentMethod = hivTransactionPaymentMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup overwrites id before searching, so a break leaves id at the view that was not
   * found and the message names it. Only the first missing view is reported; later ones are not
   * checked.
   */
  @NonNull
  public static LayoutHistoryTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hiv_bill_id;
      HistoryItemView hivBillId = ViewBindings.findChildViewById(rootView, id);
      if (hivBillId == null) {
        break missingId;
      }

      id = R.id.hiv_service;
      HistoryItemView hivService = ViewBindings.findChildViewById(rootView, id);
      if (hivService == null) {
        break missingId;
      }

      id = R.id.hiv_total_amount;
      HistoryItemView hivTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (hivTotalAmount == null) {
        break missingId;
      }

      id = R.id.hiv_transaction_date;
      HistoryItemView hivTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (hivTransactionDate == null) {
        break missingId;
      }

      id = R.id.hiv_transaction_payment_method;
      HistoryItemView hivTransactionPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (hivTransactionPaymentMethod == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so no field of the binding is null.
      return new LayoutHistoryTransactionBinding((LinearLayout) rootView, hivBillId, hivService,
          hivTotalAmount, hivTransactionDate, hivTransactionPaymentMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
