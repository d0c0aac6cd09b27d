/*
 * Declares the inject method that the fragment component provides. inject() in
 * Hilt_TestDriveAppointmentDetailFragment casts the component to this type and passes the fragment
 * to it.
 */
package com.selnozo.companion.main.ui.testdrive.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TestDriveAppointmentDetailFragment.class)
@GeneratedEntryPoint
public interface TestDriveAppointmentDetailFragment_GeneratedInjector {
  void inject(TestDriveAppointmentDetailFragment fragment);

}
