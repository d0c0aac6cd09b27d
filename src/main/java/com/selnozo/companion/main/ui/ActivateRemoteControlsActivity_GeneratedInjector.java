/*
 * Entry point that Hilt installs into the activity component, so the component itself implements
 * this interface.
 */
package com.selnozo.companion.main.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ActivateRemoteControlsActivity.class
)
public interface ActivateRemoteControlsActivity_GeneratedInjector {
  /**
   * Hilt_ActivateRemoteControlsActivity.inject calls this once per activity instance, passing the
   * activity itself.
   */
  void inject(ActivateRemoteControlsActivity activateRemoteControlsActivity);
}
