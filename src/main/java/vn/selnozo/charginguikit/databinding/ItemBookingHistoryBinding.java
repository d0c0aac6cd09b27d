/*
 * Exposes a LinearLayout root field that no shown code assigns, and getRoot returns it as is.
 */
package vn.selnozo.charginguikit.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * No bind or inflate method is declared, so instances come only from the implicit no-argument
 * constructor.
 */
public final class ItemBookingHistoryBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
