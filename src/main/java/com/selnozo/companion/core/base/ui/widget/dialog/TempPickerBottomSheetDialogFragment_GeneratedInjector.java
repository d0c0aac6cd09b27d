/*
 * Declares the entry point the Hilt fragment component implements. This lets
 * Hilt_TempPickerBottomSheetDialogFragment.inject cast that component and inject a
 * TempPickerBottomSheetDialogFragment.
 */
package com.selnozo.companion.core.base.ui.widget.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TempPickerBottomSheetDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TempPickerBottomSheetDialogFragment_GeneratedInjector {
  void inject(TempPickerBottomSheetDialogFragment tempPickerBottomSheetDialogFragment);
}
