/*
 * Base for GuestModeActivity that triggers its Hilt field injection. The constructor registers a
 * context-available listener. When that listener fires, inject() asks the activity's component to
 * fill GuestModeActivity's fields, at most once per instance.
 */
package com.selnozo.companion.main.ui.guest;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_GuestModeActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  private boolean injected = false;

  Hilt_GuestModeActivity(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
    super(bindingFactory);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull android.content.Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a failed injection is not retried. The casts throw
      // ClassCastException unless this object is a GeneratedComponentManagerHolder whose component
      // implements GuestModeActivity_GeneratedInjector.
      injected = true;
      ((GuestModeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectGuestModeActivity(UnsafeCasts.<GuestModeActivity>unsafeCast(this));
    }
  }
}
