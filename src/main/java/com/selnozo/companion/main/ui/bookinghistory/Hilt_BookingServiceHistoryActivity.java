/*
 * Injects BookingServiceHistoryActivity through Hilt by waiting for the activity's context. The
 * constructor registers a listener, and once the context is available the listener calls inject.
 * inject casts the component to BookingServiceHistoryActivity_GeneratedInjector and fills the
 * activity's members a single time.
 */
package com.selnozo.companion.main.ui.bookinghistory;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_BookingServiceHistoryActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  /**
   * Keeps inject to one run, however many times it is called.
   */
  private boolean injected = false;

  Hilt_BookingServiceHistoryActivity(Function1<LayoutInflater, VB> inflater) {
    super(inflater);
    registerContextListener();
  }

  private void registerContextListener() {
    // Registered from the constructor so injection runs as soon as the context is ready, which
    // ComponentActivity signals before onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BookingServiceHistoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
