package com.selnozo.companion.main.ui.activateremotecontrols;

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

public abstract class Hilt_ActivateRemoteControlsFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_ActivateRemoteControlsFragment(Function1 bindingFactory) {
    super(bindingFactory);
  }

  // Wraps the host context once so the fragment component can be resolved from it
  private void initializeComponentContext() {
    // The wrapper and disableGetContextFix are computed once and never reset, so a later attach reuses the
    // first host's wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and disableGetContextFix false, this returns null rather than a wrapper around
    // null. With disableGetContextFix true, the cached wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone see a context wrapped around this fragment, so they can
    // reach its component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call this, and the flag is set before injecting, so injection
    // happens at most once per instance.
    if (!injected) {
      injected = true;
      ((ActivateRemoteControlsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((ActivateRemoteControlsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeComponentContext. Because the wrapper is never rebuilt, one kept from
    // an earlier attach must belong to this same activity.
    ContextWrapper wrappedActivity = componentContext;
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
