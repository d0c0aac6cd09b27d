/*
 * Declares the Hilt entry point through which PickUpMyCarFragment's base class injects the
 * fragment from the fragment component.
 */
package com.selnozo.companion.main.ui.booking.timestep;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PickUpMyCarFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PickUpMyCarFragment_GeneratedInjector {
  void injectFragment(PickUpMyCarFragment fragment);
}
