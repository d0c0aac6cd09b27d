/*
 * Binds a layout whose LinearLayout root holds paired retry and total children, each pair being a
 * LinearLayout detail block, a BaseRecyclerView and an amount text view, plus a btnRetryPayment
 * text view. Only bind is provided, so the caller supplies an inflated root. bind uses the root
 * itself as container and then looks up seven children in a fixed order. The first absent child
 * aborts with an exception naming its id, and only a full set produces the binding.
 */
package com.selnozo.companion.global.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.global.R;

public final class BottomSheetMultiCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root returned by getRoot, not a separate child, so changes made
   * through either reference act on one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView btnRetryPayment;

  @NonNull
  public final LinearLayout lnDetailRetry;

  @NonNull
  public final LinearLayout lnDetailTotal;

  @NonNull
  public final BaseRecyclerView rvRetry;

  @NonNull
  public final BaseRecyclerView rvTotal;

  @NonNull
  public final AppCompatTextView tvRetryAmount;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  private BottomSheetMultiCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatTextView btnRetryPayment,
      @NonNull LinearLayout lnDetailRetry, @NonNull LinearLayout lnDetailTotal,
      @NonNull BaseRecyclerView rvRetry, @NonNull BaseRecyclerView rvTotal,
      @NonNull AppCompatTextView tvRetryAmount, @NonNull AppCompatTextView tvTotalAmount) {
    this.rootView = rootView;
    this.container = container;
    this.btnRetryPayment = btnRetryPayment;
    this.lnDetailRetry = lnDetailRetry;
    this.lnDetailTotal = lnDetailTotal;
    this.rvRetry = rvRetry;
    this.rvTotal = rvTotal;
    this.tvRetryAmount = tvRetryAmount;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMultiCurrencyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Because the root doubles as container, it needs no lookup or null check and can never be
      // the id reported as missing.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in declaration order; if rvTotal is absent, the four earlier checks pass, id
      // is R.id.rvTotal at the break, and tvRetryAmount and tvTotalAmount are never searched.
      id = R.id.btnRetryPayment;
      AppCompatTextView btnRetryPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryPayment == null) {
        break missingId;
      }

      id = R.id.lnDetailRetry;
      LinearLayout lnDetailRetry = ViewBindings.findChildViewById(rootView, id);
      if (lnDetailRetry == null) {
        break missingId;
      }

      id = R.id.lnDetailTotal;
      LinearLayout lnDetailTotal = ViewBindings.findChildViewById(rootView, id);
      if (lnDetailTotal == null) {
        break missingId;
      }

      id = R.id.rvRetry;
      BaseRecyclerView rvRetry = ViewBindings.findChildViewById(rootView, id);
      if (rvRetry == null) {
        break missingId;
      }

      id = R.id.rvTotal;
      BaseRecyclerView rvTotal = ViewBindings.findChildViewById(rootView, id);
      if (rvTotal == null) {
        break missingId;
      }

      id = R.id.tvRetryAmount;
      AppCompatTextView tvRetryAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      return new BottomSheetMultiCurrencyBinding((LinearLayout) rootView, container,
          btnRetryPayment, lnDetailRetry, lnDetailTotal, rvRetry, rvTotal, tvRetryAmount,
          tvTotalAmount);
    }
    // getResourceName turns the int id into its package:type/entry string, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
