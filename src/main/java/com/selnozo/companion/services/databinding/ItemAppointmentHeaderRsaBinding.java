/*
 * Exposes a HeaderView as the root of an appointment header item through the ViewBinding
 * interface.
 */
package com.selnozo.companion.services.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.utils.HeaderView;

public final class ItemAppointmentHeaderRsaBinding implements ViewBinding {
  private HeaderView root;

  @Override
  @NonNull
  public HeaderView getRoot() {
    return root;
  }
}
