/*
 * Base class for SotaEContractOTPFragment that injects its fields during attach. Both onAttach
 * overloads create, at most once, a ContextWrapper tied to this fragment's component. They then
 * call inject, which passes the fragment to SotaEContractOTPFragment_GeneratedInjector a single
 * time. getContext returns that wrapper, and onGetLayoutInflater clones the inflater over a fresh
 * wrapper, so both lookups and inflated views see the fragment's component.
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

public abstract class Hilt_SotaEContractOTPFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Lazily wrapped host context, reused after the first attach and never reset. onAttach(Activity)
   * compares its activity with each new host.
   */
  private ContextWrapper componentContext;

  /**
   * Set before the injector call, so a repeated onAttach skips injection entirely.
   */
  private boolean injected = false;

  Hilt_SotaEContractOTPFragment(Function1<LayoutInflater, VB> bindingFunction) {
    super(bindingFunction);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captures isFragmentGetContextFixDisabled at wrapper creation. The value decides what
      // getContext returns after detach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // Returns null when there is no host context and the stored flag is false. Otherwise it
    // returns the wrapper, reusing the existing one.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SotaEContractOTPFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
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
    // Wrapping the inflater's context lets views inflated for this fragment reach the fragment's
    // component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes on the first attach or on a repeat attach with the same activity. It throws if a
    // wrapper from a different activity already exists.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
