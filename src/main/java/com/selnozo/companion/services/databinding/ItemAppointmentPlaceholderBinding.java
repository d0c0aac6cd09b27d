/*
 * Exposes a LinearLayout as the root of an appointment placeholder item through the ViewBinding
 * getRoot method.
 */
package com.selnozo.companion.services.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAppointmentPlaceholderBinding implements ViewBinding {
  private LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
