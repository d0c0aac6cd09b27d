/*
 * Entry point installed in the activity component; calling inject with a LaunchingActivity fills
 * that activity's injectable members from the component.
 */
package com.selnozo.companion.launching.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LaunchingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LaunchingActivity_GeneratedInjector {
  void inject(LaunchingActivity launchingActivity);
}
