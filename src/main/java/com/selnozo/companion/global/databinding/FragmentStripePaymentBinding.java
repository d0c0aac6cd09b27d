/*
 * Binds the fragment_stripe_payment layout, a LinearLayout root with a save TextView and a Stripe
 * CardFormView, to typed fields. The view is never attached during inflation; it is added to the
 * parent only afterwards, and bind resolves both children or throws.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.view.CardFormView;
import com.selnozo.companion.global.R;

public final class FragmentStripePaymentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnSave;

  public final CardFormView cardInputWidget;

  private FragmentStripePaymentBinding(LinearLayout rootView, TextView btnSave,
      CardFormView cardInputWidget) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cardInputWidget = cardInputWidget;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentStripePaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStripePaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_stripe_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentStripePaymentBinding bind(View rootView) {
    int id;
    // The labelled block exits early on the first missing child; id still holds that child's id,
    // which getResourceName turns into the message, so a missing card_input_widget is reported by
    // its own name rather than btn_save's.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.card_input_widget;
      CardFormView cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      return new FragmentStripePaymentBinding((LinearLayout) rootView, btnSave, cardInputWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
