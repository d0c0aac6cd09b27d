/*
 * Performs Hilt injection for FilterChargingStationFragment when it attaches, and routes the
 * fragment's context and layout inflater through Hilt's fragment context wrapper. Both onAttach
 * overloads create the wrapper before calling inject, and inject runs at most once. getContext and
 * onGetLayoutInflater then return wrapped contexts, so lookups and inflated views see the
 * fragment's component.
 */
package com.selnozo.companion.map.filter;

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

public abstract class Hilt_FilterChargingStationFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Created on the first attach and kept afterwards; getContext and the reattach check both rely
   * on it.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context together with the wrapper, and decides whether getContext hides the
   * wrapper while the fragment is detached.
   */
  private boolean getContextFixDisabled;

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
    // A retained fragment reattached to a new activity would keep a wrapper tied to the old one,
    // so the check fails unless the wrapper's activity is the one now attaching.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_FilterChargingStationFragment(Function1<LayoutInflater, VB> vbInflaterFactory) {
    super(vbInflaterFactory);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Both values are computed together and only while the wrapper is null, so they stay paired
      // for the fragment's lifetime.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FilterChargingStationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((FilterChargingStationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment reports no context unless the fix is turned off
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapper makes views inflated for this fragment receive the
    // fragment's component context rather than the bare activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
