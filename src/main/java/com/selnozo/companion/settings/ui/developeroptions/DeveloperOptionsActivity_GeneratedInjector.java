/*
 * Declares the entry point in the activity component through which Hilt_DeveloperOptionsActivity
 * asks that component to inject a DeveloperOptionsActivity. The component built for the activity
 * supplies the implementation of this method.
 */
package com.selnozo.companion.settings.ui.developeroptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeveloperOptionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeveloperOptionsActivity_GeneratedInjector {
  void injectDeveloperOptionsActivity(DeveloperOptionsActivity developerOptionsActivity);
}
