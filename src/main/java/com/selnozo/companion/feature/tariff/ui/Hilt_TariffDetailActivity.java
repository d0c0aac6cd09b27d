/*
 * Base class for TariffDetailActivity that injects its members once the activity's context becomes
 * available. The constructor registers a context listener, and that listener calls inject().
 * inject() casts the activity to its component holder and asks the component's injector to fill in
 * TariffDetailActivity.
 */
package com.selnozo.companion.feature.tariff.ui;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_TariffDetailActivity<VB extends ViewBinding> extends BaseActivity<VB> {

  private boolean injected = false;

  Hilt_TariffDetailActivity(Function1<LayoutInflater, VB> inflate) {
    super(inflate);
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
    // The injected flag turns every later inject() call into a no-op, so fields are set at most
    // once per instance.
    if (!injected) {
      injected = true;
      ((TariffDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectTariffDetailActivity((TariffDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
