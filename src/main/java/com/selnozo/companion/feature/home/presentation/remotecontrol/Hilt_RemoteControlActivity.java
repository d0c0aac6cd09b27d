/*
 * Runs Hilt member injection for RemoteControlActivity once, from a context-available listener
 * that the constructor registers, so injected fields are set as soon as the activity first has a
 * context.
 */
package com.selnozo.companion.feature.home.presentation.remotecontrol;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selnozo.companion.corecompose.ComposeHostActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RemoteControlActivity extends ComposeHostActivity {

  /**
   * Set before injecting, so any later call to inject(), from the listener or elsewhere, does
   * nothing.
   */
  private boolean injected = false;

  Hilt_RemoteControlActivity() {
    super();

    _init();
  }

  private void _init() {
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
      // The explicit casts require this object to be a GeneratedComponentManagerHolder whose
      // component implements RemoteControlActivity_GeneratedInjector; otherwise a
      // ClassCastException is thrown here.
      RemoteControlActivity_GeneratedInjector injector = ((RemoteControlActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent());
      RemoteControlActivity remoteControlActivity = UnsafeCasts.<RemoteControlActivity>unsafeCast(this);
      injector.inject(remoteControlActivity);
    }
  }
}
