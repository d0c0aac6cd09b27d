/*
 * Declares the entry point, installed in the activity component, that
 * Hilt_WallpaperActivity.inject uses to deliver the activity's dependencies.
 */
package com.selnozo.companion.feature.account.presentation.wallpaper;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WallpaperActivity.class)
@GeneratedEntryPoint
public interface WallpaperActivity_GeneratedInjector {
  void injectWallpaperActivity(WallpaperActivity wallpaperActivity);
}
