/*
 * Implements ViewBinding with a LinearLayout-typed root field that getRoot returns as it stands.
 */
package com.selnozo.vehicle.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentMycarBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
