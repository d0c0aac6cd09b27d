/*
 * Injects GLChargingActivity through Hilt. The constructor registers a context-available listener
 * that calls inject, and the injected flag keeps injection to one run even if the listener fires
 * again.
 */
package vn.selnozo.charginguikit.ui.glcharging;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import vn.selnozo.charginguikit.base.BaseChargingActivity;

public abstract class Hilt_GLChargingActivity<VB extends ViewBinding> extends BaseChargingActivity<VB> {
  private boolean injected;

  Hilt_GLChargingActivity(Function1 bindingInflater) {
    super(bindingInflater);
    // Registered in the constructor so the listener is in place before the activity's context
    // first becomes available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_GLChargingActivity.this.inject();
      }
    });
  }

  /**
   * Reaches the component through a cast to GeneratedComponentManagerHolder; the flag is set
   * before the call, so later calls return at once.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((GLChargingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGLChargingActivity((GLChargingActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
