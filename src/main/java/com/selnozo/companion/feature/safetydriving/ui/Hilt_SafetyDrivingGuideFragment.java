/*
 * Base class for SafetyDrivingGuideFragment that connects dependency injection to BaseFragment's
 * lifecycle. When attached, it creates a context wrapper bound to the fragment component once, and
 * then calls SafetyDrivingGuideFragment_GeneratedInjector to inject the fragment's members exactly
 * once. getContext returns the cached wrapper, and onGetLayoutInflater clones the inflater onto a
 * wrapper too, so inflated views and context lookups see the fragment scope. The wrapper, the
 * context-fix flag and the injected latch are the state kept between calls.
 */
package com.selnozo.companion.feature.safetydriving.ui;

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

public abstract class Hilt_SafetyDrivingGuideFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Built on first need by initComponentContext and kept afterwards; null before the fragment has
   * a host.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Package-private constructor. The binding factory is only forwarded to BaseFragment.
   */
  Hilt_SafetyDrivingGuideFragment(Function1 bindingFactory) {
    super(bindingFactory);
  }

  private void initComponentContext() {
    // Only the first call creates the wrapper and reads the flag, so a re-attach to the same
    // activity reuses both.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call inject in the same attach, so this flag stops the second call
    // from injecting again.
    if (!injected) {
      injected = true;
      ((SafetyDrivingGuideFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host yet, super.getContext() is null and the flag is still false, so callers get
    // null rather than a wrapper around nothing.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that exposes the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Enforces that any repeat attach targets the same activity the stored wrapper was built on;
    // otherwise an IllegalStateException is thrown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
