/*
 * Connects the charging-credit notification fragment to the fragment-scoped dependency graph. On
 * attach it wraps the fragment's context once and then injects the concrete
 * NotificationChargingCreditFragment through the component this fragment exposes as a
 * GeneratedComponentManagerHolder. getContext returns that stored wrapper. The layout inflater is
 * cloned onto a separate wrapper, so inflated views also resolve through this fragment. Both
 * onAttach overloads run the same wrap-then-inject steps, and the injected flag keeps injection to
 * a single run per instance.
 */
package com.selnozo.companion.notification.ui.chargingcredit;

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

public abstract class Hilt_NotificationChargingCreditFragment<VB extends ViewBinding>
    extends BaseFragment<VB> {

  /**
   * Created on first attach (or on an earlier getContext) and reused afterwards; getContext
   * returns it in place of the raw host context.
   */
  private ContextWrapper contextWrapper;
  /**
   * Captured together with the wrapper and consulted by getContext after the fragment has lost its
   * host context.
   */
  private boolean disableGetContextFix;
  private boolean injected;

  /**
   * Package-private, so only classes in this package can extend it; the inflater function goes to
   * BaseFragment unchanged.
   */
  Hilt_NotificationChargingCreditFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
    injected = false;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    {
      ensureContextWrapper();
      inject();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper from an earlier attach must resolve to this same activity; attaching the instance
    // to a different activity fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() rather than this.getContext(), because the override calls back
      // into this method while contextWrapper is still null and would recurse.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Once detached, returns null unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Creates the wrapper on demand when getContext runs before onAttach has built it.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call creates a fresh wrapper around the inflater, separate from contextWrapper, so
    // views inflated for this fragment see its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    // The flag is set before the injector call, so the second onAttach path and any later attach
    // skip injection.
    if (!injected) {
      injected = true;
      ((NotificationChargingCreditFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectNotificationChargingCreditFragment((NotificationChargingCreditFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
