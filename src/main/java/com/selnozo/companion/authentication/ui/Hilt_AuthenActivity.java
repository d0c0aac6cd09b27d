/*
 * Base activity that injects AuthenActivity's dependencies once the activity's context is
 * available. It registers a listener from the constructor, and the listener runs inject on the
 * activity's component, guarded so that it runs at most once.
 */
package com.selnozo.companion.authentication.ui;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_AuthenActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  private boolean injected = false;

  Hilt_AuthenActivity(Function1<LayoutInflater, VB> bindingFactory) {
    super(bindingFactory);
    // Registered in the constructor, so the listener is in place before the activity gets its
    // context.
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
    // The flag is set before injecting, so a repeat call, even one made during injection, returns
    // without injecting twice.
    if (!injected) {
      injected = true;
      ((AuthenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAuthenActivity((AuthenActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
