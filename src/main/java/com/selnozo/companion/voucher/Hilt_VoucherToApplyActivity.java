/*
 * Injects dependencies into the concrete voucher-to-apply activity once a context is available.
 * The constructor passes the binding factory to BaseActivity and installs a listener whose only
 * job is to call inject(). inject() casts the activity to GeneratedComponentManagerHolder to
 * obtain the component and calls the VoucherToApplyActivity injector. It does this once, guarded
 * by the injected flag.
 */
package com.selnozo.companion.voucher;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_VoucherToApplyActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  /**
   * Single-use guard: once true, inject() returns without touching the component.
   */
  private boolean injected = false;

  Hilt_VoucherToApplyActivity(Function1<LayoutInflater, VB> bindingFactory) {
    super(bindingFactory);
    // Attached here because a listener added after the context arrives would never run, and the
    // activity would stay uninjected.
    _registerContextListener();
  }

  private void _registerContextListener() {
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
      ((VoucherToApplyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectVoucherToApplyActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
