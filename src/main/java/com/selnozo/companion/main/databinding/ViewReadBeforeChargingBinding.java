/*
 * Exposes the stored rootView as this binding's root view through the ViewBinding interface.
 */
package com.selnozo.companion.main.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewReadBeforeChargingBinding implements ViewBinding {
  private View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
