/*
 * Base for AddressListActivity that triggers Dagger member injection as soon as the activity's
 * context becomes available. The constructor registers a context-available listener, and that
 * listener calls inject. inject reaches the activity's component by casting this to
 * GeneratedComponentManagerHolder, then asks it for the AddressListActivity_GeneratedInjector
 * entry point.
 */
package com.selnozo.companion.main.ui.booking.address;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_AddressListActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  /**
   * Guards inject so member injection runs at most once, however many times inject is called.
   */
  private boolean injected = false;

  Hilt_AddressListActivity(Function1 bindingInflater) {
    super(bindingInflater);
    // Registering in the constructor puts the listener in place before the activity can receive
    // its context.
    _initHiltInternal();
  }

  // Injects as soon as a context is available.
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
      // Set before injecting, so a repeated or reentrant call cannot inject twice.
      injected = true;
      ((AddressListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
