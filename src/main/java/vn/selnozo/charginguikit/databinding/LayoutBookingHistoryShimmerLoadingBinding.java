/*
 * Holds a LinearLayout root and returns it through ViewBinding's getRoot; it declares no child
 * fields and no bind or inflate method.
 */
package vn.selnozo.charginguikit.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutBookingHistoryShimmerLoadingBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
