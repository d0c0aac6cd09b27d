/*
 * Entry point in the fragment component that lets Hilt inject the location-step fragment.
 */
package com.selnozo.companion.main.ui.gltestdrive.locationstep;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = GlTestDriveLocationStepFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GlTestDriveLocationStepFragment_GeneratedInjector {
  /**
   * Invoked from the base class's inject(), guarded so it runs once per fragment instance.
   */
  void inject(GlTestDriveLocationStepFragment glTestDriveLocationStepFragment);
}
