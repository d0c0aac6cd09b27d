/*
 * Binds an order layout that holds a dot row and a vehicle order pager; the type offers only bind,
 * so the caller must inflate the root view or already hold it.
 */
package com.selnozo.companion.main.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.main.R;
import com.selnozo.companion.main.widget.nocar.order.VehicleOrderViewPager;

public final class VhNoCarOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final VehicleOrderViewPager viewPagerOrderNoCar;

  private VhNoCarOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDot,
      @NonNull VehicleOrderViewPager viewPagerOrderNoCar) {
    this.rootView = rootView;
    this.llDot = llDot;
    this.viewPagerOrderNoCar = viewPagerOrderNoCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhNoCarOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order llDot, then viewPagerOrderNoCar. The first null exits the block
    // with id still set, and the code after the block turns that id into its resource name for the
    // exception message.
    missingId: {
      id = R.id.llDot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.viewPagerOrderNoCar;
      VehicleOrderViewPager viewPagerOrderNoCar = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOrderNoCar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new VhNoCarOrderBinding((LinearLayout) rootView, llDot, viewPagerOrderNoCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
