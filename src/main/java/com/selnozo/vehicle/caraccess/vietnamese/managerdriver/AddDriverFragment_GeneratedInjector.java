/*
 * Declares the entry point the fragment component implements, so the fragment base can cast its
 * component to this type and inject AddDriverFragment.
 */
package com.selnozo.vehicle.caraccess.vietnamese.managerdriver;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddDriverFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddDriverFragment_GeneratedInjector {
  void injectAddDriverFragment(AddDriverFragment addDriverFragment);
}
