/*
 * Typed handle to a status block of two text views, bound from an existing view rather than
 * inflated; ItemListPlaceV2Binding.bind calls it for its view_status child.
 */
package com.selnozo.companion.map.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.map.R;

public final class LayoutChargingStatusV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView evseStatusText;

  @NonNull
  public final TextView openText;

  private LayoutChargingStatusV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView evseStatusText, @NonNull TextView openText) {
    this.rootView = rootView;
    this.evseStatusText = evseStatusText;
    this.openText = openText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChargingStatusV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so the error path after the block
    // names exactly the first absent view, with tv_evse_status checked before tv_open.
    missingId: {
      id = R.id.tv_evse_status;
      TextView evseStatusText = ViewBindings.findChildViewById(rootView, id);
      if (evseStatusText == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException here
      // after both lookups succeed.
      return new LayoutChargingStatusV2Binding((LinearLayout) rootView, evseStatusText, openText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
