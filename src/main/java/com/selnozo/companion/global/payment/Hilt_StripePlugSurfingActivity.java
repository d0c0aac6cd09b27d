/*
 * Base class for StripePlugSurfingActivity that injects it once, when its context first becomes
 * available. The constructor registers a listener through Z, and that listener calls
 * injectIfNecessary. That method casts this to a component holder and injects through the
 * activity-level injector.
 */
package com.selnozo.companion.global.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_StripePlugSurfingActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  private boolean injected = false;

  Hilt_StripePlugSurfingActivity(Function1 bindingInflater) {
    super(bindingInflater);
    addContextListener();
  }

  private void addContextListener() {
    Z(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  @Override
  protected void injectIfNecessary() {
    // The guard keeps later calls from injecting a second time.
    if (!injected) {
      injected = true;
      ((StripePlugSurfingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<StripePlugSurfingActivity>unsafeCast(this));
    }
  }
}
