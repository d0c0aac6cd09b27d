/*
 * Runs member injection for the main activity once its context becomes available. The constructor
 * registers a context listener whose callback calls inject. inject uses a flag so that repeated
 * calls do nothing. The first call fetches the component from this activity and asks it to fill
 * the activity's fields.
 */
package com.selnozo.companion.main.newui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.corecompose.BaseComponentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_NewMainActivity<VB extends ViewBinding> extends BaseComponentActivity<VB> {
  private boolean injected = false;

  Hilt_NewMainActivity(Function1 function) {
    super(function);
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
      ((NewMainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNewMainActivity(UnsafeCasts.<NewMainActivity>unsafeCast(this));
    }
  }
}
