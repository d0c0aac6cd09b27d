/*
 * Base class for GLChargingTransactionActivity that performs Hilt field injection once, as soon as
 * the activity first gets a context. The constructor registers a context-available listener. The
 * listener calls inject, which casts the activity's component to
 * GLChargingTransactionActivity_GeneratedInjector and hands the activity to it.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_GLChargingTransactionActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  /**
   * Guards inject so that any later call does nothing after the first injection.
   */
  private boolean injected  = false;

  Hilt_GLChargingTransactionActivity(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
    super(bindingInflater);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_GLChargingTransactionActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a call that re-enters inject during injection returns at once.
      injected = true;
      ((GLChargingTransactionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_GLChargingTransactionActivity>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<GLChargingTransactionActivity>unsafeCast(this));
    }
  }
}
