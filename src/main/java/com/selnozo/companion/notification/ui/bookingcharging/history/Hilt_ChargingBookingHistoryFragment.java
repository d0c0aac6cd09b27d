/*
 * Base class for ChargingBookingHistoryFragment that ties Hilt to the fragment lifecycle. Either
 * onAttach overload creates one component-aware ContextWrapper and then injects the fragment
 * through its FragmentComponent. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * lookups and inflated views can reach that component. The three fields are filled on first attach
 * and kept for the rest of the instance's life.
 */
package com.selnozo.companion.notification.ui.bookingcharging.history;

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

public abstract class Hilt_ChargingBookingHistoryFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Wraps the first attached base context; after it is set, it is reused for every later
   * getContext call.
   */
  private ContextWrapper componentContext;

  /**
   * Captured at the same moment as componentContext. When true, getContext keeps returning the
   * wrapper even after the base context has gone null.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is created before inject() in both overloads, so it already exists when
    // injection runs.
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperActivity = componentContext;
    // A second attach is allowed only to the same activity as the first; attaching to a different
    // activity throws IllegalStateException, because the wrapper and component stay bound to the
    // first one.
    Preconditions.checkState(wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Package-private, so only classes in this package can extend it. The inflate function that
   * builds the view binding is passed on to BaseFragment.
   */
  Hilt_ChargingBookingHistoryFragment(Function1<LayoutInflater, VB> inflate) {
    super(inflate);
  }

  private void ensureContextWrapper() {
    // The null check makes repeated attaches idempotent: the first wrapper and flag are kept, not
    // rebuilt.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Runs the generated component's injector only once per instance.
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChargingBookingHistoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ChargingBookingHistoryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach or after detach this returns null, unless disableGetContextFix was recorded true;
    // then the earlier wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a component wrapper around it, so views inflated for this
    // fragment resolve their context to something that can reach its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
