/*
 * Adds dependency injection to a BaseFragment subclass. When the fragment attaches, it builds a
 * context wrapper tied to this fragment through FragmentComponentManager. It then has the
 * component reached via GeneratedComponentManagerHolder inject the concrete
 * NearbyChargingStationDetailsFragment through injectDetails. getContext and the layout inflater
 * both hand out wrapped contexts, so callers and inflated views see the fragment-bound context.
 */
package com.selnozo.companion.feature.navigation.presentation.nearbycharging;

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

public abstract class Hilt_NearbyChargingStationDetailsFragment<VB extends ViewBinding> extends BaseFragment<VB> {

  /**
   * Built lazily on the first attach or getContext call and reused afterwards; it stays null until
   * then.
   */
  private ContextWrapper contextWrapper;

  /**
   * Both onAttach overloads call inject, so this flag keeps injection to at most once per
   * instance.
   */
  private boolean injected = false;

  /**
   * Set together with contextWrapper; getContext reads it to decide whether a missing base context
   * yields null.
   */
  private boolean disableGetContextFix;

  Hilt_NearbyChargingStationDetailsFragment(Function1 viewBindingFactory) {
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
      // The flag is set before the inject call, so an inject that throws is not retried on a later
      // attach.
      injected = true;
      ((NearbyChargingStationDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDetails(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Without a base context the wrapper cannot be built, so null is returned unless the flag
    // allows going on.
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
    // The inflater is cloned around a wrapper of itself, so views this fragment inflates receive a
    // context tied to the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On the first attach the wrapper is still null and the check passes; a later attach to a
    // different activity fails it.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
