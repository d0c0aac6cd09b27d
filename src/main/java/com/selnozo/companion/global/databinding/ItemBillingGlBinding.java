/*
 * Binds a billing list item whose root is a LinearLayout holding a ConstraintLayout, a details
 * icon, and amount, date/time and title text. Only bind is offered, so the item must be inflated
 * by the caller, for example in an adapter, and its root passed in. bind fetches the five children
 * by ID and throws NullPointerException naming the first absent one.
 */
package com.selnozo.companion.global.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.global.R;

public final class ItemBillingGlBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so it must be the item's top element, not a
   * child of it.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView icDetails;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView dateTime;

  @NonNull
  public final AppCompatTextView title;

  private ItemBillingGlBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout content,
      @NonNull ImageView icDetails, @NonNull AppCompatTextView amount,
      @NonNull AppCompatTextView dateTime, @NonNull AppCompatTextView title) {
    this.root = rootView;
    this.content = content;
    this.icDetails = icDetails;
    this.amount = amount;
    this.dateTime = dateTime;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBillingGlBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: content, icDetails, tvAmount, tvDateTime, tvTitle. The id variable
    // holds the one that failed when the block is left early.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icDetails;
      ImageView icDetails = ViewBindings.findChildViewById(rootView, id);
      if (icDetails == null) {
        break missingId;
      }

      // amount, dateTime and title map to IDs tvAmount, tvDateTime and tvTitle. Each must be an
      // AppCompatTextView or the assignment throws ClassCastException.
      id = R.id.tvAmount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemBillingGlBinding((LinearLayout) rootView, content, icDetails, amount, dateTime,
          title);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
