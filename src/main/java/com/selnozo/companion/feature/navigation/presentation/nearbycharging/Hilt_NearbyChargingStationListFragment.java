/*
 * Adds dependency injection to a HEREPositioningFragment subclass. When the fragment attaches, it
 * builds a context wrapper bound to this fragment through FragmentComponentManager. It then has
 * the component reached via GeneratedComponentManagerHolder inject the concrete
 * NearbyChargingStationListFragment through injectList. getContext and the layout inflater return
 * wrapped contexts, so callers and inflated views get the fragment-bound context.
 */
package com.selnozo.companion.feature.navigation.presentation.nearbycharging;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.map.HEREPositioningFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_NearbyChargingStationListFragment<VB extends ViewBinding> extends HEREPositioningFragment<VB> {

  /**
   * Built lazily on the first attach or getContext call and kept for the fragment's life; it is
   * null before that.
   */
  private ContextWrapper contextWrapper;

  /**
   * Both onAttach overloads call inject; this flag limits injection to one run per
   * instance.
   */
  private boolean injected = false;

  /**
   * Assigned alongside contextWrapper; getContext reads it when the base context is missing.
   */
  private boolean disableGetContextFix;

  Hilt_NearbyChargingStationListFragment(Function1 viewBindingFactory) {
    super(viewBindingFactory);
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if(!injected) {
      // The flag is set before injecting, so a failing inject is not attempted again.
      injected = true;
      ((NearbyChargingStationListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectList(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // No base context means no wrapper can be made, so null is returned unless the flag says to
    // continue.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper around the original, so layouts inflated here see the
    // fragment-bound context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The first attach passes because the wrapper is still null; reattaching to another activity
    // throws here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
