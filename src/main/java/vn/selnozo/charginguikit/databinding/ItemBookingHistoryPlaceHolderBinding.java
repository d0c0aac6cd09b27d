/*
 * Exposes a RelativeLayout root field that no shown code assigns, and getRoot returns that field.
 */
package vn.selnozo.charginguikit.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Only getRoot is declared, with no bind or inflate method to create a populated instance.
 */
public final class ItemBookingHistoryPlaceHolderBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
