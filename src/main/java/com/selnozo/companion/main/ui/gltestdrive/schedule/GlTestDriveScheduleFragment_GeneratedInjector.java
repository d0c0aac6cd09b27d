/*
 * Declares the entry point that the fragment-level Hilt component implements, installed in
 * FragmentComponent.
 */
package com.selnozo.companion.main.ui.gltestdrive.schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@OriginatingElement(
    topLevelClass = GlTestDriveScheduleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GlTestDriveScheduleFragment_GeneratedInjector {
  /**
   * Called from Hilt_GlTestDriveScheduleFragment.inject(), whose flag limits it to one call per
   * fragment instance.
   */
  void injectGlTestDriveScheduleFragment(GlTestDriveScheduleFragment glTestDriveScheduleFragment);
}
