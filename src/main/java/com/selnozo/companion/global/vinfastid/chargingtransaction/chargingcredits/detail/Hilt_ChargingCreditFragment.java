/*
 * Base class for ChargingCreditFragment that runs Hilt member injection when the fragment
 * attaches. It also supplies a context wrapper tied to the fragment's component. Both onAttach
 * overloads build the wrapper if it is missing and then call inject(), and the injected flag keeps
 * this to one injection. getContext() and onGetLayoutInflater() hand out wrapped contexts, so
 * lookups and inflated views resolve against the fragment component.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.detail;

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

public abstract class Hilt_ChargingCreditFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Stays null until the first attach or getContext() call, then is reused for the life of this
   * fragment instance.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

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
    // Rejects a re-attach to another activity. If a wrapper already exists, its activity must be
    // the one now passed in, otherwise checkState throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_ChargingCreditFragment(Function1 bindingFactory) {
    super(bindingFactory);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stored alongside the wrapper so that getContext() can decide later what to return after
      // the fragment detaches.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChargingCreditFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<ChargingCreditFragment>unsafeCast(this));
    }
  }

  @Override
   public Context getContext() {
    // After detach, super.getContext() is null. Unless the flag switches this off, null is
    // returned instead of the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component wrapper, so that views inflated by this fragment see
    // the fragment's context rather than the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
