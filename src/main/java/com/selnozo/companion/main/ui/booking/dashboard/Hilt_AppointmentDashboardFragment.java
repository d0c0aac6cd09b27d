/*
 * Base class for the dashboard fragment that ties Hilt injection into the fragment lifecycle.
 * Either onAttach overload builds a component context wrapper once and then injects through the
 * AppointmentDashboardFragment_GeneratedInjector entry point. The injected flag makes repeated
 * attaches harmless. getContext and onGetLayoutInflater hand out the wrapped context, so views and
 * lookups resolve against the fragment's component.
 */
package com.selnozo.companion.main.ui.booking.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selnozo.companion.core.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppointmentDashboardFragment<Model> extends BaseDashboardAppointmentFragment<Model> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Rejects re-attaching to a different activity: once a wrapper exists, the activity it wraps
    // must be the one passed in here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    // The wrapper is created only once. disableGetContextFix is read from the same base context at
    // that moment and is not re-read afterwards.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a reentrant or later attach cannot inject a second
      // time.
      injected = true;
      ((AppointmentDashboardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(UnsafeCasts.<AppointmentDashboardFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext is null and this method returns null. If the fix flag is
    // disabled, the existing wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a component wrapper, so views inflated by this fragment see its
    // Hilt context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
