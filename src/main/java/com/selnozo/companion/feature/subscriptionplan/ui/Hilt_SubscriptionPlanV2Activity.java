/*
 * Abstract activity base that fills its dependencies once a context exists. The constructor
 * registers a listener that calls inject. inject casts the activity's component to
 * SubscriptionPlanV2Activity_GeneratedInjector and passes this activity, cast to
 * SubscriptionPlanV2Activity, to injectActivity. The injected flag stops a second injection.
 */
package com.selnozo.companion.feature.subscriptionplan.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_SubscriptionPlanV2Activity<VB extends ViewBinding> extends BaseActivity<VB> {
  /**
   * Set before the component call, so a repeat call to inject, from the listener or elsewhere,
   * does nothing.
   */
  private boolean injected = false;

  Hilt_SubscriptionPlanV2Activity(Function1 baseLayout) {
    super(baseLayout);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Inject as soon as a context is available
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
      ((SubscriptionPlanV2Activity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
