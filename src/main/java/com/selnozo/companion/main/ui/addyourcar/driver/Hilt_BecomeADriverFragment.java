/*
 * Base class for BecomeADriverFragment that injects the fragment through Hilt on attach and ties
 * its context to the fragment component. onAttach builds a context wrapper once and then calls
 * inject, which reaches BecomeADriverFragment_GeneratedInjector through the fragment's component.
 * getContext returns that wrapper. onGetLayoutInflater returns an inflater cloned into a fresh
 * wrapper, so views inflated for this fragment resolve against its component.
 */
package com.selnozo.companion.main.ui.addyourcar.driver;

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

public abstract class Hilt_BecomeADriverFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Wraps the host context. It is created on the first attach and then reused by getContext for
   * the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Read together with the wrapper. When true, getContext still returns the wrapper even after the
   * host context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Set on the first inject, so later attaches do not inject the fragment again.
   */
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
    // Rejects an attach to a different activity than the one the existing wrapper belongs to,
    // because that wrapper would still point at the old activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_BecomeADriverFragment(Function1 bindingFactory) {
    super(bindingFactory);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read at the same moment the wrapper is built, so both fields come from the
      // same host context.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BecomeADriverFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(((BecomeADriverFragment) (UnsafeCasts.<Object>unsafeCast(this))));
    }
  }

  @Override
  public Context getContext() {
    // When the fragment has no host context, this returns null like a plain fragment, unless the
    // fix flag is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper if getContext runs while attached but before onAttach has created it.
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater's context in a new wrapper bound to this fragment.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
