/*
 * Fragment-component entry point that injects GlTestDriveAppointmentDetailFragment; the Hilt base
 * class calls inject() on it once per fragment instance.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlTestDriveAppointmentDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GlTestDriveAppointmentDetailFragment_GeneratedInjector {
  void inject(GlTestDriveAppointmentDetailFragment glTestDriveAppointmentDetailFragment);
}
