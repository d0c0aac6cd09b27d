/*
 * Adds dependency injection to a BaseFragment subclass by wrapping the host context with
 * FragmentComponentManager and injecting the concrete SotaLandingPageFragment once, on the first
 * attach. Both onAttach overloads build the wrapper and then inject. getContext and the layout
 * inflater return wrapped contexts rather than the raw host one.
 */
package com.selnozo.companion.sota.landingPage;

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

public abstract class Hilt_SotaLandingPageFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Built once and reused. Nothing in this class clears it, so it survives a detach.
   */
  private ContextWrapper componentContext;

  /**
   * Holds isFragmentGetContextFixDisabled for the first attached context, and getContext reads it.
   */
  private boolean disableGetContextFix;

  /**
   * Set before the inject call, so both onAttach paths together inject at most once.
   */
  private boolean injected = false;

  Hilt_SotaLandingPageFragment(Function1<LayoutInflater, VB> bindingFactory) {
    super(bindingFactory);
  }

  // Lazily creates the wrapped context.
  private void initializeComponentContext() {
    // Only the first call does work, and later attaches keep the wrapper made from the first
    // context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SotaLandingPageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SotaLandingPageFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, null is returned. With the flag true, the cached
    // wrapper is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so that super.getContext() is the new context when the wrapper is
    // built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a wrapper bound to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The condition holds on a first attach (no wrapper yet) or when the wrapper's activity is
    // this same activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
