/*
 * Sets up Hilt field injection for OrderDetailActivity. The constructor registers a context
 * listener, the listener calls inject, and inject casts the activity's generated component to
 * OrderDetailActivity_GeneratedInjector and has it fill the activity's fields.
 */
package com.selnozo.companion.shopping;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * Base for OrderDetailActivity. Injection runs through a listener registered in the constructor, before any
 * context is available.
 */
public abstract class Hilt_OrderDetailActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  /**
   * Set on the first inject call and never cleared.
   */
  private boolean injected = false;

  Hilt_OrderDetailActivity(Function1<LayoutInflater, VB> bindingFactory) {
    super(bindingFactory);
    // The listener is registered after super returns, so it is in place before the activity's
    // onCreate dispatches the context.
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
    // Any call after the first returns without touching the component again.
    if (!injected) {
      injected = true;
      ((OrderDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOrderDetailActivity((OrderDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
