/*
 * Implements ViewBinding with a LinearLayout-typed root; getRoot returns the private rootView
 * field and nothing else is exposed.
 */
package vn.selnozo.charginguikit.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemChargerPlaceholderBinding implements ViewBinding {
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
