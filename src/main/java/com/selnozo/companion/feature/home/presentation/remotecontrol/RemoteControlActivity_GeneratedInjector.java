/*
 * Hilt entry point installed in ActivityComponent; Hilt_RemoteControlActivity casts the activity's
 * component to this interface and calls inject to fill the activity's members.
 */
package com.selnozo.companion.feature.home.presentation.remotecontrol;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RemoteControlActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface RemoteControlActivity_GeneratedInjector {
  void inject(RemoteControlActivity remoteControlActivity);
}
