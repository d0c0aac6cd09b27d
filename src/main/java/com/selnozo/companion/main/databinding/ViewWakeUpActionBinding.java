/*
 * Narrows getRoot's return type to a bottom-sheet view class; the binding holds no child view
 * fields.
 */
package com.selnozo.companion.main.databinding;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.main.ui.home.drivingassist.summon.bottomsheet.WakeUpActionBottomSheetView;

public final class ViewWakeUpActionBinding implements ViewBinding {
  // Not assigned anywhere in this class.
  private WakeUpActionBottomSheetView rootView;

  @Override
  public WakeUpActionBottomSheetView getRoot() {
    return rootView;
  }
}
