/*
 * Declares the entry point that the fragment component implements; inject in
 * Hilt_WarrantyPeriodFragment casts the component to this type and calls injectFragment.
 */
package com.selnozo.vehicle.warrantyperiod;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WarrantyPeriodFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WarrantyPeriodFragment_GeneratedInjector {
  void injectFragment(WarrantyPeriodFragment fragment);
}
