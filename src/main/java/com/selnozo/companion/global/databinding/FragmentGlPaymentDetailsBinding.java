/*
 * Binds fragment_gl_payment_details to its RelativeLayout root, a TextView, a CustomItemView and a
 * nested BankCardGlLayoutBinding. bind locates each child in order. For the bank layout, it finds
 * the included view and hands it to BankCardGlLayoutBinding.bind, so that nested binding's own
 * checks run before the remaining lookups.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomItemView;
import com.selnozo.companion.global.R;

public final class FragmentGlPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object rather than a view; the included layout's children are reached through
   * its fields.
   */
  @NonNull
  public final BankCardGlLayoutBinding bankLayout;

  @NonNull
  public final TextView btnRemoveCard;

  @NonNull
  public final CustomItemView tvSetPrimary;

  private FragmentGlPaymentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull BankCardGlLayoutBinding bankLayout, @NonNull TextView btnRemoveCard,
      @NonNull CustomItemView tvSetPrimary) {
    this.rootView = rootView;
    this.bankLayout = bankLayout;
    this.btnRemoveCard = btnRemoveCard;
    this.tvSetPrimary = tvSetPrimary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gl_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlPaymentDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bank_layout;
      // Looked up as a plain View because it is handed to the nested bind instead of being stored.
      View bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from here, before btn_remove_card is
      // looked up.
      BankCardGlLayoutBinding bindingBankLayout = BankCardGlLayoutBinding.bind(bankLayout);

      id = R.id.btn_remove_card;
      TextView btnRemoveCard = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCard == null) {
        break missingId;
      }

      id = R.id.tv_set_primary;
      CustomItemView tvSetPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPrimary == null) {
        break missingId;
      }

      return new FragmentGlPaymentDetailsBinding((RelativeLayout) rootView, bindingBankLayout,
          btnRemoveCard, tvSetPrimary);
    }
    // If only tv_set_primary is absent, id holds R.id.tv_set_primary when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
