/*
 * Base class for SotaEContractFragment that performs field injection when the fragment attaches.
 * onAttach first creates a single ContextWrapper bound to this fragment's component, then inject
 * hands the fragment to SotaEContractFragment_GeneratedInjector through the
 * GeneratedComponentManagerHolder cast. A flag keeps that injection to one run. getContext and
 * onGetLayoutInflater return contexts wrapped the same way, so code using them sees the fragment's
 * component.
 */
package com.selnozo.companion.sota.econtract;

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

public abstract class Hilt_SotaEContractFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Built once from super.getContext() and kept for the fragment's lifetime. Its activity is
   * compared against later attaches.
   */
  private ContextWrapper componentContext;

  /**
   * Guards against double injection, since inject runs from both onAttach overloads.
   */
  private boolean injected = false;

  Hilt_SotaEContractFragment(Function1<LayoutInflater, VB> bindingFunction) {
    super(bindingFunction);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Holds isFragmentGetContextFixDisabled for the host context and is written only while the
      // wrapper is created. getContext uses it after the host context is gone.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SotaEContractFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // Once detached, null is returned unless the flag was stored as true. In that case the
    // existing wrapper is handed back instead.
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
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater's context is a component-aware wrapper, so views inflated for this
    // fragment can reach its component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Rejects reusing one instance across activities: a non-null wrapper must belong to the same
    // activity being attached.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
