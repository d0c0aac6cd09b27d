/*
 * Entry point installed in the fragment component. Hilt_TestDriveTimeStepFragment casts its
 * component to this type and calls injectTestDriveTimeStepFragment once to fill the fragment's
 * injected members.
 */
package com.selnozo.companion.main.ui.testdrive.timestep;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TestDriveTimeStepFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TestDriveTimeStepFragment_GeneratedInjector {
  void injectTestDriveTimeStepFragment(TestDriveTimeStepFragment testDriveTimeStepFragment);
}
