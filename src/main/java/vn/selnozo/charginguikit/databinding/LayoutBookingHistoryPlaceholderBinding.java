/*
 * Holds a RelativeLayout root and returns it through ViewBinding's getRoot; it declares no child
 * fields and no bind or inflate method.
 */
package vn.selnozo.charginguikit.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutBookingHistoryPlaceholderBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
