/*
 * Exposes a RelativeLayout field as this screen's root through the ViewBinding getRoot contract.
 */
package com.selnozo.companion.services.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentGlAppointmentHistoryBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
