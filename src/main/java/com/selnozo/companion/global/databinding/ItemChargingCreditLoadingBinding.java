/*
 * Binds a charging-credit loading placeholder whose layout is a single ShimmerView. inflate calls
 * bind, which only checks and casts the root; there are no child views to look up.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.global.R;

public final class ItemChargingCreditLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerView root;

  private ItemChargingCreditLoadingBinding(@NonNull ShimmerView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ShimmerView getRoot() {
    return root;
  }

  @NonNull
  public static ItemChargingCreditLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and attached by hand. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_charging_credit_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargingCreditLoadingBinding bind(@NonNull View rootView) {
    // The only failure reported by message is a null root. A root of another class fails at the
    // ShimmerView cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChargingCreditLoadingBinding((ShimmerView) rootView);
  }
}
