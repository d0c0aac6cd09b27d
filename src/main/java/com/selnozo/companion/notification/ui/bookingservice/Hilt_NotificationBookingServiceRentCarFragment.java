/*
 * Base for the rent-car fragment that makes Hilt injection happen once, when the fragment
 * attaches, and hands out a context and layout inflater wrapped for this fragment. The wrapper is
 * built lazily by initComponentContext and reused afterwards, so getContext, onGetLayoutInflater
 * and both onAttach overloads share one instance. On attach the wrapper is always built before
 * inject() runs, and the injected flag keeps a second attach from injecting twice.
 */
package com.selnozo.companion.notification.ui.bookingservice;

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

public abstract class Hilt_NotificationBookingServiceRentCarFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper componentContext;

  /**
   * Set only when the wrapper is first built, from isFragmentGetContextFixDisabled, and never
   * changed afterwards.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_NotificationBookingServiceRentCarFragment(Function1<LayoutInflater, VB> inflate) {
    super(inflate);
  }

  private void initComponentContext() {
    // Runs its body only once, so a later attach keeps the first wrapper and flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so any later call to inject() does nothing.
      injected = true;
      ((NotificationBookingServiceRentCarFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRentCarFragment((NotificationBookingServiceRentCarFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: with no wrapper yet the flag is still false, so a detached fragment gets null;
    // after the first build, a true flag makes a detached fragment get the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The check passes on the first attach, when there is no wrapper, or when the earlier
    // wrapper's activity is this same activity; reattaching a retained fragment to a new activity
    // fails it.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
