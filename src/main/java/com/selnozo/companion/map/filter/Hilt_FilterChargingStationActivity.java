/*
 * Adds Hilt injection to FilterChargingStationActivity. The constructor registers a
 * context-available listener. When the activity gains its context, the listener calls inject,
 * which fetches the activity's component, casts it to the injector interface, and injects this
 * instance.
 */
package com.selnozo.companion.map.filter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_FilterChargingStationActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  private boolean injected = false;

  Hilt_FilterChargingStationActivity(Function1<LayoutInflater, VB> vbInflaterFactory) {
    super(vbInflaterFactory);
    // Registering in the constructor ensures the listener exists before the activity receives a
    // context, so injection happens before the activity's own creation code uses injected fields.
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
    // The flag makes repeated calls harmless, so a second call to inject from the listener or a
    // subclass does not inject twice.
    if (!injected) {
      injected = true;
      ((FilterChargingStationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((FilterChargingStationActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
