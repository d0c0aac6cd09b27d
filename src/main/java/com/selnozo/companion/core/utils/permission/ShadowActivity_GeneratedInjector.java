/*
 * Entry point installed in the activity component, through which Hilt_ShadowActivity.inject passes
 * an activity so that its members get injected.
 */
package com.selnozo.companion.core.utils.permission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShadowActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ShadowActivity_GeneratedInjector {
  void injectShadowActivity(ShadowActivity shadowActivity);
}
