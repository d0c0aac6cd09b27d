/*
 * Base class that TransferInProgressFragment extends so Hilt can inject its fields. The first
 * attach wraps the host context once and then asks this fragment's component to inject it once.
 * getContext and onGetLayoutInflater both return wrapped contexts. The wrapper and the injected
 * flag are the only state, and onAttach always sets up the wrapper before injecting.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.transferprogress;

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

public abstract class Hilt_TransferInProgressFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Built once by ensureContextWrapper and kept; it is never replaced after the first successful
   * call.
   */
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  /**
   * Stops the injector from running twice when both onAttach overloads or a repeated attach call
   * inject.
   */
  private boolean injected = false;

  Hilt_TransferInProgressFragment(Function1<LayoutInflater, VB> bindingInf) {
    super(bindingInf);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper that already exists must belong to the activity being attached; otherwise the
    // check fails. On the first attach the wrapper is null and the check passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null while detached, as a plain Fragment would, unless the flag read from the host
    // disables that behaviour and lets the cached wrapper through.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The flag is read once, from the same base context as the wrapper, and not re-read later.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector call, so the guard stays in place even if injection throws.
      injected = true;
      ((TransferInProgressFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectFragment((TransferInProgressFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the cloned inflater's context, so views inflated through it reach this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
