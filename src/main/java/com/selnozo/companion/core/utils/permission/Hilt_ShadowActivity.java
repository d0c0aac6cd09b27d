/*
 * Abstract base activity that hooks Hilt member injection into the activity lifecycle. The
 * constructor registers a listener, and once the context is available that listener calls inject.
 * inject hands this instance to the activity component's injectShadowActivity entry point, guarded
 * by the injected flag so it runs at most once.
 */
package com.selnozo.companion.core.utils.permission;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_ShadowActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  /**
   * Guards inject so that a second call, from the listener or from a subclass, does nothing.
   */
  private boolean injected = false;

  Hilt_ShadowActivity(Function1 bindingInflater) {
    super(bindingInflater);
    // Registering here in the constructor puts the listener in place before the context can become
    // available.
    initHiltInternal();
  }

  // Defers injection until the activity's context becomes available.
  private void initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ShadowActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a re-entrant call during injection also returns early.
      injected = true;
      ((ShadowActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectShadowActivity(UnsafeCasts.<ShadowActivity>unsafeCast(this));
    }
  }
}
