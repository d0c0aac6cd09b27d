/*
 * Wraps the payment-details layout and gives typed access to its RelativeLayout root, a nested
 * bank-card binding, a remove-card TextView and a VFSwitchLayout. Both inflate overloads inflate
 * the layout without attaching it and then call bind. bind looks up each child by id in a fixed
 * order and builds the instance only if all three are found. Otherwise it throws, naming the first
 * id that is missing.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.paymentkitui.R;
import vn.selnozo.paymentkitui.view.vfswitch.VFSwitchLayout;

public final class FragmentPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built by BankCardLayoutBinding.bind on the bank_layout child, so it holds that sub-layout's
   * own typed views.
   */
  @NonNull
  public final BankCardLayoutBinding bankLayout;

  @NonNull
  public final TextView btnRemoveCard;

  @NonNull
  public final VFSwitchLayout tvSetPrimary;

  private FragmentPaymentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull BankCardLayoutBinding bankLayout, @NonNull TextView btnRemoveCard,
      @NonNull VFSwitchLayout tvSetPrimary) {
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
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit parent,
    // while attachToParent alone decides attachment; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDetailsBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.bank_layout;
      View bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }
      BankCardLayoutBinding binding_bankLayout = BankCardLayoutBinding.bind(bankLayout);

      id = R.id.btn_remove_card;
      TextView btnRemoveCard = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCard == null) {
        break missingId;
      }

      id = R.id.tv_set_primary;
      VFSwitchLayout tvSetPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPrimary == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast assumes the layout root is a
      // RelativeLayout.
      return new FragmentPaymentDetailsBinding((RelativeLayout) rootView, binding_bankLayout,
          btnRemoveCard, tvSetPrimary);
    }
    // id still holds the lookup that failed: if btn_remove_card is absent, the message ends with
    // that id's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
