/*
 * Base class that injects ChargingActivity through the activity component once a context is
 * available. The constructor registers a listener that calls inject, and the injected flag stops
 * any later call from injecting again.
 */
package vn.selnozo.charginguikit.ui.charging;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import vn.selnozo.charginguikit.base.BaseChargingActivity;

public abstract class Hilt_ChargingActivity<VB extends ViewBinding> extends BaseChargingActivity<VB> {
  private boolean injected = false;

  Hilt_ChargingActivity(Function1 bindingFactory) {
    super(bindingFactory);
    registerContextListener();
  }

  private void registerContextListener() {
    // Registered in the constructor so that the listener is in place before the activity is
    // created and its context becomes available.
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
      ((ChargingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ChargingActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
