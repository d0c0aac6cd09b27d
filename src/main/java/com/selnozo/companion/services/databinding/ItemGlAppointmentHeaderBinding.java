/*
 * Exposes a HeaderView as the root of an appointment header binding; getRoot returns the rootView
 * field as it stands.
 */
package com.selnozo.companion.services.databinding;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.utils.HeaderView;

public final class ItemGlAppointmentHeaderBinding implements ViewBinding {
  private HeaderView rootView;

  @Override
  public HeaderView getRoot() {
    return rootView;
  }

}
