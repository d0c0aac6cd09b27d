/*
 * Binds the payment-success layout, which has one required child, tvPaymentSuccessDesc, under a
 * NestedScrollView root. inflate builds the hierarchy and passes it to bind. bind checks for that
 * child and throws a NullPointerException naming its id when it is absent.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;

public final class FragmentOrderPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView tvPaymentSuccessDesc;

  private FragmentOrderPaymentSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView tvPaymentSuccessDesc) {
    this.rootView = rootView;
    this.tvPaymentSuccessDesc = tvPaymentSuccessDesc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_payment_success, parent, false);
    // Needs a non-null parent when attachToParent is true; the inflate call above never attaches,
    // so this step is the only place the root joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPaymentSuccessBinding bind(@NonNull View rootView) {
    // With a single view to find, the failure check and message are written inline rather than in
    // a labeled block.
    int id = R.id.tvPaymentSuccessDesc;
    AppCompatTextView tvPaymentSuccessDesc = ViewBindings.findChildViewById(rootView, id);
    if (tvPaymentSuccessDesc == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the child check, so a missing text view is reported before a wrong
    // root type could raise ClassCastException.
    return new FragmentOrderPaymentSuccessBinding((NestedScrollView) rootView,
        tvPaymentSuccessDesc);
  }
}
