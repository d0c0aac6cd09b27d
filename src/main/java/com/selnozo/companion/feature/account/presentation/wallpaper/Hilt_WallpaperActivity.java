/*
 * Injects a WallpaperActivity's dependencies once the activity's context becomes available. The
 * constructor registers a listener that calls inject, and inject casts this activity to a
 * component holder and passes it to the WallpaperActivity_GeneratedInjector entry point.
 */
package com.selnozo.companion.feature.account.presentation.wallpaper;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selnozo.companion.corecompose.ComposeHostActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WallpaperActivity extends ComposeHostActivity {
  /**
   * Set before the injector runs, so a repeated inject call, from the listener or from elsewhere,
   * does no further work.
   */
  private boolean injected = false;

  Hilt_WallpaperActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WallpaperActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWallpaperActivity(UnsafeCasts.<WallpaperActivity>unsafeCast(this));
    }
  }
}
