/*
 * Entry point that the fragment component implements; Hilt_CarDetailFragment.inject casts its
 * component to this type and calls the method, once per fragment instance.
 */
package com.selnozo.vehicle.cardetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CarDetailFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CarDetailFragment_GeneratedInjector {
  void injectCarDetailFragment(CarDetailFragment carDetailFragment);
}
