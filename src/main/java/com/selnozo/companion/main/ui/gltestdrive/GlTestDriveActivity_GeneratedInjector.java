/*
 * Declares the entry point, installed in ActivityComponent, through which the activity's component
 * injects GlTestDriveActivity. The activity's inject method reaches this entry point by casting
 * its component.
 */
package com.selnozo.companion.main.ui.gltestdrive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlTestDriveActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface GlTestDriveActivity_GeneratedInjector {
  void injectActivity(GlTestDriveActivity activity);
}
