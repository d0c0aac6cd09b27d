/*
 * Base class for ActivateRemoteControlsActivity that ties dependency injection to the activity's
 * context lifecycle. The constructor passes the view-binding inflater to BaseActivity and
 * registers a listener. When the context becomes available, the listener calls inject, which asks
 * this activity's Hilt component for its entry point and injects the instance once.
 */
package com.selnozo.companion.main.ui;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_ActivateRemoteControlsActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  /**
   * Guards against a second injection if inject is called again.
   */
  private boolean injected = false;

  Hilt_ActivateRemoteControlsActivity(
      final Function1<? super LayoutInflater, ? extends VB> function) {
    super(function);
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    // Runs the injection only once.
    if (!injected) {
      injected = true;
      ((ActivateRemoteControlsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ActivateRemoteControlsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
