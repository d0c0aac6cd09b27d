/*
 * Holds a TextView root and returns it through ViewBinding's getRoot; it declares no child fields
 * and no bind or inflate method.
 */
package vn.selnozo.charginguikit.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutItemBookingTimeSlotBinding implements ViewBinding {
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
