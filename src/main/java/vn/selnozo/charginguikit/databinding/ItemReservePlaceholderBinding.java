/*
 * Wraps a LinearLayout as a ViewBinding, with getRoot returning whatever the rootView field holds.
 */
package vn.selnozo.charginguikit.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemReservePlaceholderBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
