/*
 * Adds Hilt injection on top of OtpFragment. On attach, the host context is wrapped once and
 * inject runs. inject casts this fragment's component to
 * ActivateRemoteControlsOTPFragment_GeneratedInjector and calls injectFragment, with the injected
 * flag keeping that to a single run. getContext and the layout inflater both return wrappers from
 * FragmentComponentManager, so lookups and inflated views reach the fragment's component rather
 * than the bare host.
 */
package com.selnozo.companion.main.ui.activateremotecontrols;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selnozo.companion.core.utils.otp.OtpFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ActivateRemoteControlsOTPFragment extends OtpFragment {
  /**
   * Cached wrapper around the host context. It stays null until the first attach, or the first
   * getContext call made while a host is present.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Set before injecting, so when both onAttach overloads run, the second one skips injection.
   */
  private boolean injected = false;

  // Wraps the host context once so the fragment component can be resolved from it
  private void initializeComponentContext() {
    // The wrapper and disableGetContextFix are computed once and never reset, so later attaches reuse the
    // first host's wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and disableGetContextFix false, this returns null rather than a wrapper around
    // null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater clone gets its own wrapper, so views it inflates resolve dependencies through
    // this fragment's component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Injection must follow initializeComponentContext, because the component is resolved through
    // the wrapped context.
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ActivateRemoteControlsOTPFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((ActivateRemoteControlsOTPFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Rejects an attach to a different activity. The cached wrapper would still point at the first
    // activity, so later lookups would go to the old host's component.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
