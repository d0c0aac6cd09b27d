/*
 * Declares the fragment-component entry point that Hilt_TestDriveDashboardFragment.inject casts
 * the component to in order to inject a TestDriveDashboardFragment.
 */
package com.selnozo.companion.main.ui.testdrive.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TestDriveDashboardFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TestDriveDashboardFragment_GeneratedInjector {
    void injectDashboardFragment(TestDriveDashboardFragment dashboardFragment);
}
