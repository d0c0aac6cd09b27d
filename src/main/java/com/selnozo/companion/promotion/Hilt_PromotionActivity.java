/*
 * Base activity that injects PromotionActivity's fields once a context is available, by
 * registering a listener in its constructor that calls inject().
 */
package com.selnozo.companion.promotion;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_PromotionActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  private boolean injected = false;

  Hilt_PromotionActivity(Function1<LayoutInflater, VB> bindingFactory) {
    super(bindingFactory);
    // Registering in the constructor puts the listener in place before the activity's context
    // becomes available.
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
    // The flag makes any repeated call a no-op, so the fields are injected only once.
    if (!injected) {
      injected = true;
      ((PromotionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPromotionActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
