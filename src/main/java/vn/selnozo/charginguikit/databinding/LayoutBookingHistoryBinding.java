/*
 * Holds a CardView root and returns it through ViewBinding's getRoot; it declares no child fields
 * and no bind or inflate method.
 */
package vn.selnozo.charginguikit.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class LayoutBookingHistoryBinding implements ViewBinding {
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
