/*
 * Injects TripHistoryDetailFragment when it attaches and gives it a context tied to its component.
 * Each onAttach overload builds the context wrapper if it is missing and then calls inject. inject
 * hands the fragment to TripHistoryDetailFragment_GeneratedInjector through the component from
 * GeneratedComponentManagerHolder. getContext returns that wrapper, and onGetLayoutInflater clones
 * the inflater into a new one, so context lookups and inflated views see the fragment's component.
 */
package com.selnozo.companion.map.trip.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TripHistoryDetailFragment<VB extends androidx.viewbinding.ViewBinding> extends com.selnozo.companion.core.base.fragment.BaseFragment<VB> {
  private boolean injected = false;
  /**
   * The wrapper is created lazily by ensureContextWrapper and kept afterwards, so the Activity
   * overload of onAttach can compare it against a new host.
   */
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  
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
    // Fails when an earlier attach already built a wrapper whose activity differs from this one,
    // because the injected flag stops inject from running again for the new activity.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained."
        );
    ensureContextWrapper();
    inject();
  }
  Hilt_TripHistoryDetailFragment(kotlin.jvm.functions.Function1<android.view.LayoutInflater, VB> viewBinding) {
    super(viewBinding);
  }
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext =       FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // disableGetContextFix holds the result of isFragmentGetContextFixDisabled, read once together
      // with the wrapper.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    // The flag is set before the lookup, so injection happens only once when both onAttach
    // overloads run during one attach.
    injected = true;
    TripHistoryDetailFragment_GeneratedInjector injector = ((TripHistoryDetailFragment_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    TripHistoryDetailFragment tripHistoryDetailFragment = (TripHistoryDetailFragment) UnsafeCasts.unsafeCast(this);
    injector.inject(tripHistoryDetailFragment);
  }
  @Override
  public Context getContext() {
    // Returns null when the fragment has no host context and disableGetContextFix is false. Otherwise
    // it returns the wrapper and builds it if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Wraps the inflater rather than the host context, so views inflated through it resolve the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
