/*
 * Base class that TransferNewOwnerInfoFragment extends so Hilt can inject it. Attaching builds a
 * single context wrapper from the host and then injects fields once through the component taken
 * from this fragment. The wrapper is shared by getContext and ensureContextWrapper, and injection
 * is guarded by a flag so repeated attaches are harmless. The inflater returned for views is a
 * clone bound to a wrapper as well.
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

public abstract class Hilt_TransferNewOwnerInfoFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Null until the first attach or first getContext after attach; afterwards it is fixed for this
   * instance.
   */
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  /**
   * Prevents a second injection when onAttach runs more than once on this instance.
   */
  private boolean injected = false;

  Hilt_TransferNewOwnerInfoFragment(Function1<LayoutInflater, VB> bindingInf) {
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
    // Fails if the fragment is attached to a different activity after its wrapper was built. The
    // first call passes because the wrapper is still null.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // With no base context the fragment is detached. Null is returned, matching a plain Fragment,
    // unless the flag captured with the wrapper disables this check.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Flag and wrapper are initialised in the same branch, so they are always read from one host
      // context.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marked before injecting, so the guard holds even if the injector throws.
      injected = true;
      ((TransferNewOwnerInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectFragment((TransferNewOwnerInfoFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the parent inflater's settings while swapping in a wrapper bound to this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
