/*
 * Base class of ReferralActivity that fills its injected fields as soon as the activity has a
 * context. The constructor registers a context-available listener whose only step is inject(), and
 * inject() reaches the activity's component through ReferralActivity_GeneratedInjector.
 */
package com.selnozo.companion.shopping.referral.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_ReferralActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  /**
   * Set before the injector call, so any later inject() call, from the listener or elsewhere, does
   * nothing and each instance is injected once.
   */
  private boolean injected = false;

  Hilt_ReferralActivity(Function1 bindingFactory) {
    super(bindingFactory);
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
    if (!injected) {
      injected = true;
      ((ReferralActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReferralActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
