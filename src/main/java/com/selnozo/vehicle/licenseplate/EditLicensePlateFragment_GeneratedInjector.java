/*
 * Entry-point interface installed in the fragment component: Hilt_EditLicensePlateFragment.inject
 * casts its component to this type and calls injectFragment to fill the fragment's members.
 */
package com.selnozo.vehicle.licenseplate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditLicensePlateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditLicensePlateFragment_GeneratedInjector {
  void injectFragment(EditLicensePlateFragment editLicensePlateFragment);
}
