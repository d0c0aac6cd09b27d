/*
 * Base for VirtualAssistantActivity that puts off field injection until a context exists. The
 * constructor registers a context-available listener, and that listener calls inject, which
 * fetches the generated component and injects the activity exactly once.
 */
package com.selnozo.companion.settings.ui.virtualAssistant;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selnozo.companion.corecompose.ComposeHostActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VirtualAssistantActivity extends ComposeHostActivity {
  /**
   * Stays true after the first injection, so later inject calls from the listener or from a
   * subclass do nothing.
   */
  private boolean injected = false;

  Hilt_VirtualAssistantActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        }
    );
  }

  /** Injects the activity's dependencies once. */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      // Both unsafe casts assume this object is really a VirtualAssistantActivity whose component
      // implements the generated injector.
      VirtualAssistantActivity_GeneratedInjector injector = ((VirtualAssistantActivity_GeneratedInjector)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectActivity((VirtualAssistantActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
