/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * DeveloperOptionsActivity's injected fields are filled when inject is called with the activity.
 */
package com.selnozo.companion.feature.account.presentation.developer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DeveloperOptionsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeveloperOptionsActivity_GeneratedInjector {
  void inject(DeveloperOptionsActivity developerOptionsActivity);
}
