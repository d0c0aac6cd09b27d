/*
 * Base class that TransferConfirmFragment extends so Hilt can field-inject it. The first attach
 * wraps the host context once and then injects once. The wrapper and the injected flag are state
 * shared by onAttach, getContext and inject. getContext returns the wrapper, or null when the
 * fragment is not attached, and the layout inflater is cloned around a wrapper as well.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.fragmentpager;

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

public abstract class Hilt_TransferConfirmFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Set on first use by ensureContextWrapper and reused afterwards; later calls never replace it.
   */
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  /**
   * Makes inject idempotent per instance, since both onAttach overloads call it.
   */
  private boolean injected = false;

  Hilt_TransferConfirmFragment(Function1<LayoutInflater, VB> bindingInf) {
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
    // Detects reattachment to another activity: a non-null wrapper must resolve to the same
    // activity passed in, otherwise the check fails. A wrapper that is still null always passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // A null base context means the fragment is not attached. Null is returned then, unless the
    // disable flag captured earlier is true, in which case the previously built wrapper is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The flag is captured with the wrapper and never re-read, so changing it on the host later
      // has no effect on this instance.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Flipped before calling the injector, so a failed injection is not retried by a later
      // attach.
      injected = true;
      ((TransferConfirmFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectFragment((TransferConfirmFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The new inflater carries a wrapper around the original inflater, so inflated views can reach
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
