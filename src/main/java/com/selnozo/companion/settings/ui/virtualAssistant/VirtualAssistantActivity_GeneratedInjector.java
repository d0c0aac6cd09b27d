/*
 * Declares the entry point installed in the activity component, so that
 * Hilt_VirtualAssistantActivity.inject can cast the generated component to it and fill a
 * VirtualAssistantActivity's fields.
 */
package com.selnozo.companion.settings.ui.virtualAssistant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Entry point that injects {@link VirtualAssistantActivity}. */
@OriginatingElement(
    topLevelClass =VirtualAssistantActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VirtualAssistantActivity_GeneratedInjector {
  void injectActivity(VirtualAssistantActivity virtualAssistantActivity);
}
