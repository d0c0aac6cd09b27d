/*
 * Exposes a CardView as the ViewBinding root by returning the private rootView field from getRoot.
 */
package com.selnozo.companion.services.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemTestDriveAppointmentPlaceholderBinding implements ViewBinding {
  private CardView rootView;

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
