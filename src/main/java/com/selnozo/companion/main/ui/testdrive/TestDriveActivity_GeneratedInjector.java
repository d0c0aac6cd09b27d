/*
 * Declares the activity-component entry point that Hilt_TestDriveActivity.inject casts the
 * component to; its one method injects a TestDriveActivity.
 */
package com.selnozo.companion.main.ui.testdrive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TestDriveActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface TestDriveActivity_GeneratedInjector {
    void injectTestDriveActivity(TestDriveActivity testDriveActivity);
}
