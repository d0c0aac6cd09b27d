/*
 * Hilt entry point on the activity component, which the component implements so that a
 * ClimateActivity can be injected.
 */
package com.selnozo.companion.main.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ClimateActivity.class
)
public interface ClimateActivity_GeneratedInjector {
  /**
   * Hilt_ClimateActivity.inject calls this with its own instance.
   */
  void inject(ClimateActivity climateActivity);
}
