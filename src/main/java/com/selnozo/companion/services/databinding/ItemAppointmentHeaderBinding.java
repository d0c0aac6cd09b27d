/*
 * Wraps an appointment header item whose whole layout is a single HeaderView, so root and header
 * refer to the same view.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.utils.HeaderView;

public final class ItemAppointmentHeaderBinding implements ViewBinding {
  @NonNull
  private final HeaderView root;

  @NonNull
  public final HeaderView header;

  private ItemAppointmentHeaderBinding(@NonNull HeaderView root, @NonNull HeaderView header) {
    this.root = root;
    this.header = header;
  }

  @Override
  @NonNull
  public HeaderView getRoot() {
    return root;
  }

  @NonNull
  public static ItemAppointmentHeaderBinding bind(@NonNull View rootView) {
    // Rejects a null view explicitly. A root that is not a HeaderView fails with
    // ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    HeaderView header = (HeaderView) rootView;

    return new ItemAppointmentHeaderBinding((HeaderView) rootView, header);
  }
}
