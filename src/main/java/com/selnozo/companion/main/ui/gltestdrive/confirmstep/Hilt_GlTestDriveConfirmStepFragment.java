/*
 * Injects GlTestDriveConfirmStepFragment when it attaches and routes its context through a
 * component-aware wrapper. Both onAttach overloads build the wrapper before calling inject. The
 * cast in inject requires the runtime object to implement GeneratedComponentManagerHolder.
 * getContext and onGetLayoutInflater give callers the wrapper instead of the raw host context.
 */
package com.selnozo.companion.main.ui.gltestdrive.confirmstep;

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

public abstract class Hilt_GlTestDriveConfirmStepFragment<VB extends ViewBinding>
    extends BaseGlTestDriveStepFragment<VB> {
  /**
   * Created on the first attach or the first getContext call, then reused for the fragment's
   * lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Read only when the wrapper is first built. It decides whether getContext may keep returning
   * the wrapper after the host context is gone.
   */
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
    ContextWrapper contextWrapper = componentContext;
    // If the fragment was already wrapped for another activity, the check throws
    // IllegalStateException rather than keeping a wrapper tied to the old host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    inject();
  }

  Hilt_GlTestDriveConfirmStepFragment(Function1 bind) {
    super(bind);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Must use super.getContext. The overridden getContext calls this method, so calling it here
      // would recurse before componentContext is set.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }



  @Override
  protected void inject() {
    if (!injected) {
      injected = true;

      final GlTestDriveConfirmStepFragment_GeneratedInjector injector = ((GlTestDriveConfirmStepFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());

      injector.injectFragment((GlTestDriveConfirmStepFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once detached, the host context is null, and getContext returns null rather than the stale
    // wrapper unless the flag disables this.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    ensureContextWrapper();

    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater fragmentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);

    // Each call makes a fresh wrapper around the base inflater, and the inflater is cloned with
    // it.
    return fragmentLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(fragmentLayoutInflater, this));
  }
}
