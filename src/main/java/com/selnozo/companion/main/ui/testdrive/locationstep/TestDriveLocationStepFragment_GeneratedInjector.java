/*
 * Declares the fragment component's inject entry for TestDriveLocationStepFragment. The fragment
 * base class casts the component to this interface in inject().
 */
package com.selnozo.companion.main.ui.testdrive.locationstep;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TestDriveLocationStepFragment.class)
@GeneratedEntryPoint
public interface TestDriveLocationStepFragment_GeneratedInjector {
  void inject(TestDriveLocationStepFragment fragment);

}
