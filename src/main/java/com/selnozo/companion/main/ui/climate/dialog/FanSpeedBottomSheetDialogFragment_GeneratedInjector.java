/*
 * Declares the fragment-component entry point through which FanSpeedBottomSheetDialogFragment
 * receives its dependencies when the component's inject method is called with it.
 */
package com.selnozo.companion.main.ui.climate.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FanSpeedBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FanSpeedBottomSheetDialogFragment_GeneratedInjector {
  void inject(FanSpeedBottomSheetDialogFragment fanSpeedBottomSheetDialogFragment);
}
