/*
 * Base for RoleManagementActivity that asks for field injection as soon as the activity has a
 * context. The constructor registers a context-available listener whose callback calls inject.
 * inject gets the component through GeneratedComponentManagerHolder and passes this object, cast
 * to RoleManagementActivity, to RoleManagementActivity_GeneratedInjector.
 */
package com.selnozo.vehicle.caraccess;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_RoleManagementActivity<VB extends ViewBinding> extends BaseActivity<VB> {
  private boolean injected = false;

  Hilt_RoleManagementActivity(final Function1 viewBindingFactory) {
    super(viewBindingFactory);
    _internalInitializeHiltOnCreate();
  }

  private void _internalInitializeHiltOnCreate() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls, from the listener or from elsewhere, into no-ops, so members
    // are injected only once.
    if (!injected) {
      injected = true;
      ((RoleManagementActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<RoleManagementActivity>unsafeCast(this));
    }
  }
}
