/*
 * Declares the Hilt entry point in the fragment component that injects a
 * PickUpMyCarConfirmationBottomSheetDialogFragment; its base class casts the component to this
 * interface.
 */
package com.selnozo.companion.main.ui.booking.timestep;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PickUpMyCarConfirmationBottomSheetDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PickUpMyCarConfirmationBottomSheetDialogFragment_GeneratedInjector {
  void injectFragment(PickUpMyCarConfirmationBottomSheetDialogFragment fragment);
}
