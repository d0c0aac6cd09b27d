/*
 * Base class for AddYourCarGuideActivity that runs Hilt member injection once the activity has a
 * context. The constructor registers a context-available listener, and that listener calls inject.
 * inject casts this activity to a component holder, views its component as
 * AddYourCarGuideActivity_GeneratedInjector, and injects the concrete subclass.
 */
package com.selnozo.companion.main.ui.addyourcar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_AddYourCarGuideActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  /**
   * Keeps repeated calls to inject from injecting the same activity twice.
   */
  private boolean injected = false;

  Hilt_AddYourCarGuideActivity(Function1 bindingFactory) {
    super(bindingFactory);
    // Registering here defers injection until the context becomes available during creation, not
    // when the object is built.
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
    // The flag is set before injecting, so an injection that fails is not retried on a later call.
    if (!injected) {
      injected = true;
      ((AddYourCarGuideActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(((AddYourCarGuideActivity) (UnsafeCasts.<Object>unsafeCast(this))));
    }
  }
}
