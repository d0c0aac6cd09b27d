/*
 * Declares the fragment-component entry point that Hilt_TestDriveConfirmStepFragment.inject casts
 * the component to in order to inject a TestDriveConfirmStepFragment.
 */
package com.selnozo.companion.main.ui.testdrive.confirmstep;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TestDriveConfirmStepFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TestDriveConfirmStepFragment_GeneratedInjector {
    void injectConfirmStepFragment(TestDriveConfirmStepFragment confirmStepFragment);
}
