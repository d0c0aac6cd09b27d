/*
 * Gives a BaseActivity subclass field injection that runs once. The constructor registers a
 * context-available listener; when it fires, inject asks the activity's component for a
 * NotificationActivity_GeneratedInjector and passes this instance so its fields get filled.
 */
package com.selnozo.companion.notification.ui;

import android.view.LayoutInflater;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_NotificationActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  private boolean injected = false;
  /**
   * Registering in the constructor puts the listener in place before the activity's context can
   * become available.
   */
  Hilt_NotificationActivity(Function1<LayoutInflater, VB> viewBindingFactory) {
    super(viewBindingFactory);
    _initHiltInternal();
  }

  // Injects the activity as soon as a context becomes available.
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
      // Set before the component call, so any later call to inject, from the listener or
      // elsewhere, returns without injecting again.
      injected = true;
      ((NotificationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
