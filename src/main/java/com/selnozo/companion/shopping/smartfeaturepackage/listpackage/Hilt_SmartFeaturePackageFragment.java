/*
 * Sets up dependency injection for a payment fragment generic over a view model and a view
 * binding. On attach it wraps the host context in a Hilt component context and injects the
 * fragment once. ensureContextWrapper creates the wrapper lazily. inject passes the fragment
 * through SmartFeaturePackageFragment_GeneratedInjector. getContext and onGetLayoutInflater then
 * return the wrapped context, so later inflation sees the fragment's component. The fields
 * componentContext and injected make repeated attaches reuse the first wrapper and skip a second
 * injection.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.listpackage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import vn.selnozo.paymentkitui.ui.base.BasePaymentFragment;

/**
 * Base class that sets up the Hilt component context and injects the fragment on attach.
 */
public abstract class Hilt_SmartFeaturePackageFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BasePaymentFragment<VM, VB> {
  private ContextWrapper componentContext;

  /**
   * Set together with the wrapper. When true, getContext returns the wrapper instead of null once
   * the super context is null.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject so that members are injected only once, even if both onAttach overloads run.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context)  {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity)  {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws when the fragment is attached again to a different activity. The wrapper made for the
    // first activity is kept and never rebuilt.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Package-private; the inflate function goes straight to BasePaymentFragment.
   */
  Hilt_SmartFeaturePackageFragment(Function1 inflate) {
    super(inflate);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Only the first call creates the wrapper; it then stays fixed for the fragment's lifetime.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SmartFeaturePackageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SmartFeaturePackageFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment has a null super context and returns null here, unless the fix flag was
    // disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)  {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a component-aware wrapper, so inflated views receive the wrapped
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
