/*
 * Entry point installed in the activity component, through which Hilt_HostSingleActivity.inject
 * fills a HostSingleActivity's fields.
 */
package com.selnozo.companionapp.navigation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HostSingleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HostSingleActivity_GeneratedInjector {
  void injectHostSingleActivity(HostSingleActivity hostSingleActivity);
}
