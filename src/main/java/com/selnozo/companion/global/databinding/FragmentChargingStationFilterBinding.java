/*
 * Implements ViewBinding by returning the RelativeLayout held in its private rootView field from
 * getRoot.
 */
package com.selnozo.companion.global.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentChargingStationFilterBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
