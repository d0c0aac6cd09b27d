/*
 * Gives WarrantyPeriodFragment Hilt field injection. On attach, it wraps the host context in a
 * fragment component wrapper and runs the injector once. getContext and onGetLayoutInflater hand
 * out that wrapper, so lookups and inflated views see the fragment's component. The wrapper is
 * built lazily and kept for the rest of the fragment's life.
 */
package com.selnozo.vehicle.warrantyperiod;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_WarrantyPeriodFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Stays null until initializeComponentContext first runs; after that it is never replaced.
   */
  private ContextWrapper componentContext;

  /**
   * Set together with the wrapper; until then it is false, so getContext returns null while there
   * is no host context.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_WarrantyPeriodFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Nullable
  @Override
  public Context getContext() {
    // With no host context, this returns null rather than a stale wrapper, unless the fix is
    // turned off, in which case the kept wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Rejects a second attach to a different activity, because the kept wrapper would still point
    // at the first one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper of its own context, so views inflated here can reach
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call inject; setting the flag first keeps the injector from running
    // twice for one fragment.
    if (!injected) {
      injected = true;
      WarrantyPeriodFragment_GeneratedInjector injector = ((WarrantyPeriodFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      WarrantyPeriodFragment fragment = ((WarrantyPeriodFragment) UnsafeCasts.unsafeCast(this));
      injector.injectFragment(fragment);
    }
  }
}
