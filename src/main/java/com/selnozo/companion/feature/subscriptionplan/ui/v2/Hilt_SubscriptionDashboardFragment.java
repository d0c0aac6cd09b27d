/*
 * Abstract fragment base that wraps the host context and fills dependencies on attach. Both
 * onAttach overloads set up the component context wrapper through ensureContextWrapper and then
 * call inject. inject hands this fragment, cast to SubscriptionDashboardFragment, to the injector
 * taken from its component. getContext and onGetLayoutInflater hand out wrapped contexts instead
 * of the raw host one.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2;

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

public abstract class Hilt_SubscriptionDashboardFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Created on the first attach and then kept; the Activity overload of onAttach compares later
   * hosts against it.
   */
  private ContextWrapper componentContextWrapper;

  private boolean disableGetContextFix;

  /**
   * Lets inject reach the component once per fragment object, though both onAttach overloads call
   * it.
   */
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
    ContextWrapper contextWrapper = componentContextWrapper;
    // The condition holds on the first attach, when no wrapper exists yet. It also holds when
    // FragmentComponentManager.findActivity of the kept wrapper is this same activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_SubscriptionDashboardFragment(Function1 baseLayout) {
    super(baseLayout);
  }

  private void ensureContextWrapper() {
    // The wrapper is created once and reused on every later attach. disableGetContextFix is only read
    // here, so it stays false until the first attach.
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SubscriptionDashboardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached and the fix is on, this gives null. With the fix disabled, the
    // kept wrapper from an earlier attach is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a fresh wrapper from the inflater and this fragment, apart from
    // componentContextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
