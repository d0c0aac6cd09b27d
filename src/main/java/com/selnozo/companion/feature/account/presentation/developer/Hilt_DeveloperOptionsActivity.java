/*
 * Base class for DeveloperOptionsActivity that injects its dependencies through Hilt once a
 * context becomes available. The constructor registers a context-available listener that calls
 * inject. The injected flag, set before the component call, turns any later inject call into a
 * no-op.
 */
package com.selnozo.companion.feature.account.presentation.developer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selnozo.companion.corecompose.ComposeHostActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeveloperOptionsActivity extends ComposeHostActivity {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it directly.
   */
  Hilt_DeveloperOptionsActivity() {
    registerContextListener();
  }

  // Injects as soon as a context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context ignored) {
          inject();
        }
      });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DeveloperOptionsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
