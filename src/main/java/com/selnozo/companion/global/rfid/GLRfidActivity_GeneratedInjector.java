/*
 * Declares the entry point an activity-scoped Hilt component implements, so a GLRfidActivity
 * instance can receive its injected members.
 */
package com.selnozo.companion.global.rfid;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = GLRfidActivity.class
)
public interface GLRfidActivity_GeneratedInjector {
  void inject(GLRfidActivity glRfidActivity);
}
