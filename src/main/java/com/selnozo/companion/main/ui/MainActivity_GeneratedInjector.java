/*
 * Hilt entry point that the activity component implements so a MainActivity can be injected.
 */
package com.selnozo.companion.main.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MainActivity.class
)
public interface MainActivity_GeneratedInjector {
  /**
   * Invoked by Hilt_MainActivity.inject with the activity itself.
   */
  void inject(MainActivity mainActivity);
}
