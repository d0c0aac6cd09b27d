/*
 * Exposes a SummonActionBottomSheetView root through getRoot, the single method the ViewBinding
 * interface requires of this type.
 */
package com.selnozo.companion.main.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.main.ui.home.drivingassist.summon.bottomsheet.SummonActionBottomSheetView;

public final class ViewSummonActionBinding implements ViewBinding {
  @NonNull
  private SummonActionBottomSheetView rootView;

  @Override
  @NonNull
  public SummonActionBottomSheetView getRoot() {
    return rootView;
  }
}
