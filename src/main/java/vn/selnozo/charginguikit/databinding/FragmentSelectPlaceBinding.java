/*
 * Exposes the root of the select-place layout, typed as LinearLayout, through the ViewBinding
 * getRoot method.
 */
package vn.selnozo.charginguikit.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentSelectPlaceBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
