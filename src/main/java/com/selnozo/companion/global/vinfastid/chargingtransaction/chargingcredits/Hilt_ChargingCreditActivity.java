/*
 * Base class for the charging-credit activity that performs Hilt member injection. The constructor
 * registers a context-available listener, and that listener calls inject(). inject() fetches this
 * activity's component, casts it to the activity injector entry point and injects this instance.
 * The injected flag limits this to one injection, however often inject() is invoked.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_ChargingCreditActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  private boolean injected = false;

  Hilt_ChargingCreditActivity(Function1 bindingFactory) {
    super(bindingFactory);
    registerContextListener();
  }

  // Injects the activity's members as soon as a context becomes available.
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
      // The flag is set before the injection call, so a repeated or re-entrant call to inject()
      // skips straight past.
      injected = true;
      ((ChargingCreditActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<ChargingCreditActivity>unsafeCast(this));
    }
  }
}
