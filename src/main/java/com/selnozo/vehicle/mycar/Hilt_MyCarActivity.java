/*
 * Base for MyCarActivity that injects its dependencies once the activity's context becomes
 * available. The constructor registers a listener, the listener calls inject, and the injected
 * flag keeps later calls from injecting again.
 */
package com.selnozo.vehicle.mycar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_MyCarActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  private boolean injected;

  Hilt_MyCarActivity(Function1 bindingInflater) {
    super(bindingInflater);
    // Registered in the constructor so the listener is in place before any context arrives.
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
      ((MyCarActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((MyCarActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
