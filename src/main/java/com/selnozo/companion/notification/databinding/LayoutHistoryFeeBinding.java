/*
 * Binds a small fee layout rooted at a LinearLayout, holding only a divider and a single
 * HistoryItemView row. bind looks up both by id in that order and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.selnozo.companion.notification.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.history.HistoryItemView;
import com.selnozo.companion.notification.R;

public final class LayoutHistoryFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view type with the divider id will bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final HistoryItemView itemFee;

  private LayoutHistoryFeeBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull HistoryItemView itemFee) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemFee = itemFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryFeeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hiv_fee;
      HistoryItemView itemFee = ViewBindings.findChildViewById(rootView, id);
      if (itemFee == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutHistoryFeeBinding((LinearLayout) rootView, divider, itemFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
