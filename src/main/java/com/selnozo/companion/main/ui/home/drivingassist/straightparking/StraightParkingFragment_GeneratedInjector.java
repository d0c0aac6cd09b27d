/*
 * Entry point in FragmentComponent whose one method fills StraightParkingFragment's injected
 * fields. Hilt_StraightParkingFragment casts its component to this type to call it.
 */
package com.selnozo.companion.main.ui.home.drivingassist.straightparking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StraightParkingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StraightParkingFragment_GeneratedInjector {
  void injectFragment(StraightParkingFragment straightParkingFragment);
}
