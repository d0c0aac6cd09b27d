/*
 * Exposes a LinearLayout root for a dashboard shimmer layout through the ViewBinding interface.
 */
package com.selnozo.companion.feature.subscriptionplan.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerDashboardBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
