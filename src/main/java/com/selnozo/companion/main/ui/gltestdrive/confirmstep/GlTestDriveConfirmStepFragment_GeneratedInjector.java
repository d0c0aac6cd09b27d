/*
 * Declares the entry point, installed in FragmentComponent, that injects
 * GlTestDriveConfirmStepFragment. Hilt_GlTestDriveConfirmStepFragment.inject calls injectFragment
 * after casting the fragment's component.
 */
package com.selnozo.companion.main.ui.gltestdrive.confirmstep;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlTestDriveConfirmStepFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface GlTestDriveConfirmStepFragment_GeneratedInjector {
  void injectFragment(GlTestDriveConfirmStepFragment fragment);
}
