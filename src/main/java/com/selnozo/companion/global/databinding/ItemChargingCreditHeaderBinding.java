/*
 * Binds a charging-credit header item whose whole layout is a single HeaderView. inflate calls
 * bind, which casts the root rather than searching for children. The same view is then exposed
 * both as the root and as header.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.global.R;

public final class ItemChargingCreditHeaderBinding implements ViewBinding {
  @NonNull
  private final HeaderView root;

  /**
   * Same object as root, since the layout's only view is the HeaderView itself.
   */
  @NonNull
  public final HeaderView header;

  private ItemChargingCreditHeaderBinding(@NonNull HeaderView rootView,
      @NonNull HeaderView header) {
    this.root = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public HeaderView getRoot() {
    return root;
  }

  @NonNull
  public static ItemChargingCreditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and the explicit addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_charging_credit_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargingCreditHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is the only case reported
    // by message. A root that is not a HeaderView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    HeaderView header = (HeaderView) rootView;

    return new ItemChargingCreditHeaderBinding((HeaderView) rootView, header);
  }
}
