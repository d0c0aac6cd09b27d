/*
 * Entry point installed in the activity component, through which
 * Hilt_HostNavigationActivity.inject fills the fields of a HostNavigationActivity.
 */
package com.selnozo.companionapp.navigation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HostNavigationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HostNavigationActivity_GeneratedInjector {
  void injectHostNavigationActivity(HostNavigationActivity hostNavigationActivity);
}
