/*
 * Binds a transaction-history layout rooted at a LinearLayout to five HistoryItemView rows. bind
 * looks them up by id in the view passed in, in this order: bill id, service, total amount,
 * transaction date and payment method. The first lookup that returns null ends bind with a
 * NullPointerException naming that id. Otherwise the root is cast to LinearLayout and returned
 * from getRoot.
 */
package com.selnozo.companion.notification.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.history.HistoryItemView;
import com.selnozo.companion.notification.R;

public final class LayoutHistoryTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HistoryItemView itemTransactionId;

  @NonNull
  public final HistoryItemView itemTransactionType;

  @NonNull
  public final HistoryItemView itemPrice;

  @NonNull
  public final HistoryItemView itemIssueDate;

  @NonNull
  public final HistoryItemView itemCardNumber;

  /**
   * Only bind calls this, so all five rows are non-null when stored.
   */
  private LayoutHistoryTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull HistoryItemView itemTransactionId, @NonNull HistoryItemView itemTransactionType,
      @NonNull HistoryItemView itemPrice, @NonNull HistoryItemView itemIssueDate,
      @NonNull HistoryItemView itemCardNumber) {
    this.rootView = rootView;
    this.itemTransactionId = itemTransactionId;
    this.itemTransactionType = itemTransactionType;
    this.itemPrice = itemPrice;
    this.itemIssueDate = itemIssueDate;
    this.itemCardNumber = itemCardNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field names differ from the ids: itemTransactionId reads hiv_bill_id,
      // itemTransactionType hiv_service, itemPrice hiv_total_amount, itemIssueDate
      // hiv_transaction_date and itemCardNumber hiv_transaction_payment_method.
      id = R.id.hiv_bill_id;
      HistoryItemView itemTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionId == null) {
        break missingId;
      }

      id = R.id.hiv_service;
      HistoryItemView itemTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionType == null) {
        break missingId;
      }

      id = R.id.hiv_total_amount;
      HistoryItemView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.hiv_transaction_date;
      HistoryItemView itemIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (itemIssueDate == null) {
        break missingId;
      }

      id = R.id.hiv_transaction_payment_method;
      HistoryItemView itemCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemCardNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new LayoutHistoryTransactionBinding((LinearLayout) rootView, itemTransactionId, itemTransactionType,
          itemPrice, itemIssueDate, itemCardNumber);
    }
    // Reports the first id whose lookup returned null, as a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
