/*
 * Declares the entry point the fragment-level Dagger component implements, so
 * AirConditionerBottomSheetDialogFragment can have its dependencies filled by calling inject on
 * that component.
 */
package com.selnozo.companion.main.ui.climate.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AirConditionerBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AirConditionerBottomSheetDialogFragment_GeneratedInjector {
  void inject(AirConditionerBottomSheetDialogFragment airConditionerBottomSheetDialogFragment);
}
