/*
 * Entry point installed in the activity component. Its one method lets Hilt_TimeFencingActivity
 * cast that component and inject a TimeFencingActivity's fields.
 */
package com.selnozo.companion.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TimeFencingActivity.class
)
public interface TimeFencingActivity_GeneratedInjector {
  void injectTimeFencingActivity(TimeFencingActivity timeFencingActivity);
}
