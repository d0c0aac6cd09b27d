/*
 * Adds Hilt member injection to an activity built on BaseActivity. The constructor registers a
 * context-available listener, so inject runs once the activity has a context. The injected flag
 * makes any later inject call do nothing.
 */
package com.selnozo.companion.global.rfid;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_GLRfidActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  private boolean injected = false;

  Hilt_GLRfidActivity(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
    super(bindingInflater);
    // Registered in the constructor so the listener is in place before the activity receives its
    // context and the listener fires.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
       new OnContextAvailableListener() {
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
      ((GLRfidActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((GLRfidActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
