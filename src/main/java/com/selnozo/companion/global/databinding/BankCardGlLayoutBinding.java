/*
 * Binds an inflated card layout with a RelativeLayout root and five required children: four text
 * views and one image view. Only bind is offered, so the caller inflates the layout and passes the
 * root in. bind looks the children up one at a time. The first missing child jumps to an error
 * that names its resource, and the binding is constructed only when all five are found.
 */
package com.selnozo.companion.global.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.global.R;

public final class BankCardGlLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView cardName;

  @NonNull
  public final AppCompatTextView cardNumber;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView sharing;

  @NonNull
  public final AppCompatTextView tvExpire;

  private BankCardGlLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cardName, @NonNull AppCompatTextView cardNumber,
      @NonNull ImageView icon, @NonNull AppCompatTextView sharing,
      @NonNull AppCompatTextView tvExpire) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.icon = icon;
    this.sharing = sharing;
    this.tvExpire = tvExpire;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCardGlLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break out of this block skips the constructor call and goes to the error path with id
    // still set to the failed lookup; for example, if sharing is absent, the message names the
    // R.id.sharing resource.
    missingId: {
      id = R.id.card_name;
      AppCompatTextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_number;
      AppCompatTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sharing;
      AppCompatTextView sharing = ViewBindings.findChildViewById(rootView, id);
      if (sharing == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      AppCompatTextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new BankCardGlLayoutBinding((RelativeLayout) rootView, cardName, cardNumber, icon,
          sharing, tvExpire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
