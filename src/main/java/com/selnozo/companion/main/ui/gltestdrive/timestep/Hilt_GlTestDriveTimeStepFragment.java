/*
 * Sits between the time-step fragment and BaseGlTestDriveStepFragment and hooks Hilt injection
 * into the attach lifecycle. On attach it builds a ContextWrapper tied to the fragment component,
 * then injects the fragment. getContext() and onGetLayoutInflater() hand out wrapped contexts so
 * that anything inflated or resolved through the fragment can reach its component. The cached
 * wrapper and the injected flag are shared state, so the wrapper is built and injection runs only
 * on the first attach.
 */
package com.selnozo.companion.main.ui.gltestdrive.timestep;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.BaseViewModel;
import com.selnozo.companion.main.ui.gltestdrive.schedule.BaseGlTestDriveStepFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_GlTestDriveTimeStepFragment<VB extends ViewBinding> extends BaseGlTestDriveStepFragment<VB> {
  /**
   * Created on the first attach and reused for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Read at the same moment as the wrapper; when true, getContext() keeps returning the wrapper
   * even after the fragment is detached.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_GlTestDriveTimeStepFragment(Function1<LayoutInflater, VB> layoutFactory) {
    super(layoutFactory);
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) also calls the Activity overload when attached to an activity, so
    // both overloads run ensureContextWrapper() and inject(); the null check and the flag keep
    // each to one effect.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Rejects an attach to a different activity, since the cached wrapper and the injected fields
    // belong to the first one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  @Override
  protected void inject() {
    // Set before injecting, so a re-entrant or repeated attach does not inject a second time.
    if (!injected) {
      injected = true;
      ((GlTestDriveTimeStepFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGlTestDriveTimeStepFragment((GlTestDriveTimeStepFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null; unless the flag says otherwise, null is returned
    // rather than the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware wrapper, so views inflated by this fragment can
    // resolve the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
