/*
 * Base for NotificationGlBookingServiceFragment that wraps the host context for Hilt and injects
 * the fragment's members the first time it attaches. Each onAttach overload sets up
 * componentContext through ensureContextWrapper() before calling inject(), so the wrapper exists
 * before injection starts. inject() casts this object to GeneratedComponentManagerHolder, takes
 * its component as NotificationGlBookingServiceFragment_GeneratedInjector and passes the fragment
 * in. getContext() returns the cached wrapper, and onGetLayoutInflater() clones the inflater
 * around a new wrapper, so views inflated through it see the fragment component.
 */
package com.selnozo.companion.notification.ui.bookingservice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_NotificationGlBookingServiceFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_NotificationGlBookingServiceFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // componentContext is kept across detach, so attaching to another activity fails here with
    // IllegalStateException instead of silently reusing a stale wrapper.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // disableGetContextFix only becomes true together with componentContext, so the flag is
      // meaningful only once a wrapper exists.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the call, so a nested or repeated onAttach cannot inject twice. The casts throw
      // ClassCastException if the runtime object is not a NotificationGlBookingServiceFragment
      // that holds a component.
      injected = true;
      ((NotificationGlBookingServiceFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((NotificationGlBookingServiceFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Reached while detached only when the fix is disabled; the wrapper already exists then, so
    // this returns the cached context.
    ensureContextWrapper();
    return componentContext;
  }
}
