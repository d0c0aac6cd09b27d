/*
 * Declares the Hilt entry point in the fragment component; injectFragment casts the component to
 * this interface to inject RideshareBottomSheetFragment once on attach.
 */
package com.selnozo.companion.main.ui.gl_booking.ride_share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RideshareBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RideshareBottomSheetFragment_GeneratedInjector {
  void inject(RideshareBottomSheetFragment rideshareBottomSheetFragment);
}
