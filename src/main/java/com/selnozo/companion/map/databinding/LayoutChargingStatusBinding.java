/*
 * Wraps a charging-status layout whose root is a LinearLayout and holds its two LocalizeTextView
 * children as fields, so callers don't repeat lookups. The constructor is private, so instances
 * come only from bind. bind looks up both children under an already inflated view and throws as
 * soon as one is absent, naming that id.
 */
package com.selnozo.companion.map.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.map.R;

public final class LayoutChargingStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LocalizeTextView tvEvseStatus;

  @NonNull
  public final LocalizeTextView tvParking;

  private LayoutChargingStatusBinding(@NonNull LinearLayout root,
      @NonNull LocalizeTextView tvEvseStatus, @NonNull LocalizeTextView tvParking) {
    this.root = root;
    this.tvEvseStatus = tvEvseStatus;
    this.tvParking = tvParking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutChargingStatusBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.tv_evse_status;
      LocalizeTextView tvEvseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEvseStatus == null) {
        break missingId;
      }

      id = R.id.tv_pakring;
      LocalizeTextView tvParking = ViewBindings.findChildViewById(rootView, id);
      if (tvParking == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even if both
      // children were found.
      return new LayoutChargingStatusBinding((LinearLayout) rootView, tvEvseStatus, tvParking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
