/*
 * Entry point in the fragment component; Hilt_VehicleIssueFragment casts its component to this
 * type and calls inject to fill VehicleIssueFragment's members.
 */
package com.selnozo.companion.main.ui.booking.vehicleissue;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VehicleIssueFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface VehicleIssueFragment_GeneratedInjector {
  void inject(VehicleIssueFragment vehicleIssueFragment);
}
