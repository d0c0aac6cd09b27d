/*
 * Declares the injection method that the fragment-scoped component provides, so
 * Hilt_ATMethodBottomSheetFragment can cast its component to this type and fill
 * ATMethodBottomSheetFragment's dependencies.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.method;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ATMethodBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ATMethodBottomSheetFragment_GeneratedInjector {
  void injectATMethodBottomSheetFragment(ATMethodBottomSheetFragment aTMethodBottomSheetFragment);
}
