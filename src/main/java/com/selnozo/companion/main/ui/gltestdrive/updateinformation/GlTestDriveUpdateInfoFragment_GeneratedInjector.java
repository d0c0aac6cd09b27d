/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * GlTestDriveUpdateInfoFragment receives its dependencies.
 */
package com.selnozo.companion.main.ui.gltestdrive.updateinformation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlTestDriveUpdateInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GlTestDriveUpdateInfoFragment_GeneratedInjector {
  /**
   * Called once per fragment, from the inject() method of its Hilt base class.
   */
  void injectFragment(GlTestDriveUpdateInfoFragment fragment);
}
