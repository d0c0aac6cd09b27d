/*
 * Entry-point interface in the activity component through which Hilt_SplashActivity.inject passes
 * a SplashActivity so its injectable members get filled in.
 */
package com.selnozo.companion.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SplashActivity.class)
public interface SplashActivity_GeneratedInjector {
  void inject(SplashActivity splashActivity);
}
