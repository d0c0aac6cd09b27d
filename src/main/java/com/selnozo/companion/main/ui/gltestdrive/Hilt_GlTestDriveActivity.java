/*
 * Defers injection of GlTestDriveActivity until the activity has a context. The constructor
 * registers a context listener, and that listener calls inject. The cast inside inject requires
 * this object to implement GeneratedComponentManagerHolder and its component to implement
 * GlTestDriveActivity_GeneratedInjector.
 */
package com.selnozo.companion.main.ui.gltestdrive;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_GlTestDriveActivity<VB extends ViewBinding>
    extends BaseActivity<VB> {
  /**
   * Set before the injector runs, so later calls to inject do nothing and members are injected at
   * most once per instance.
   */
  private boolean injected = false;

  Hilt_GlTestDriveActivity(Function1 bind) {
    super(bind);
    // Injection runs once a context becomes available.
    registerContextListener();
  }

  private void registerContextListener() {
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

      // Either cast throws ClassCastException if the runtime object or its component lacks the
      // expected interface.
      final GlTestDriveActivity_GeneratedInjector injector = ((GlTestDriveActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());

      injector.injectActivity((GlTestDriveActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
