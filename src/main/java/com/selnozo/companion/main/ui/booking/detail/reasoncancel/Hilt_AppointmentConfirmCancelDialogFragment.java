/*
 * Base class that adds dependency injection to AppointmentConfirmCancelDialogFragment, a dialog
 * fragment. On either onAttach overload it first builds a component context wrapping the host
 * context, then runs the generated injector once. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater around a wrapper, so inflated views and callers see a
 * context tied to this fragment. The three fields are set on the first attach and never reset.
 */
package com.selnozo.companion.main.ui.booking.detail.reasoncancel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.fragment.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_AppointmentConfirmCancelDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {
  private ContextWrapper componentContext;

  /**
   * Makes inject idempotent; the first attach sets it and later attaches skip injection.
   */
  private boolean injected = false;

  /**
   * Only assigned inside initComponentContext, so it is false before the first attach.
   */
  private boolean disableGetContextFix;

  Hilt_AppointmentConfirmCancelDialogFragment(Function1 inflater) {
    super(inflater);
  }

  private void initComponentContext() {
    // Creates the wrapper once; if the fragment detaches and reattaches, the first wrapper and
    // flag are kept.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null; with disableGetContextFix false the method
    // returns null, with it true it returns the wrapper built on first attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Flipped before injecting so a repeat call from the other onAttach overload does nothing.
      injected = true;
      // Casts this fragment to the holder type, then casts the result of generatedComponent() to the dialog's
      // injector interface.
      AppointmentConfirmCancelDialogFragment_GeneratedInjector injector = ((AppointmentConfirmCancelDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      AppointmentConfirmCancelDialogFragment fragment = UnsafeCasts.unsafeCast(this);


      injector.inject(fragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the original inflater's settings but uses a wrapper, so views inflated by
    // the dialog resolve against this fragment's context.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Condition passed: no wrapper exists yet, or the wrapper's activity is the same one now
    // attaching.
    Preconditions.checkState(wrappedContext == null ||FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs before inject, matching the order in the Context overload.
    initComponentContext();
    inject();
  }
}
