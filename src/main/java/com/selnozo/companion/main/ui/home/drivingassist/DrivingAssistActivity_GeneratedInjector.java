/*
 * Hilt entry point installed in ActivityComponent. Hilt_DrivingAssistActivity casts the object
 * returned by generatedComponent() to this type and calls inject to fill DrivingAssistActivity's
 * members.
 */
package com.selnozo.companion.main.ui.home.drivingassist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DrivingAssistActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DrivingAssistActivity_GeneratedInjector {
  void inject(DrivingAssistActivity drivingAssistActivity);
}
