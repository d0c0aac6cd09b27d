/*
 * Adds Hilt injection to LocationStepFragment on top of BaseStepFragment. The first attach builds
 * a context wrapper tied to the fragment's component and injects fields once through
 * LocationStepFragment_GeneratedInjector. getContext and the layout inflater return that wrapper
 * rather than the raw host context. getViewModel is answered with the step view model, so the base
 * class works on that object.
 */
package com.selnozo.companion.main.ui.booking.locationstep;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.BaseViewModel;
import com.selnozo.companion.main.ui.booking.BaseStepFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_LocationStepFragment<VB extends ViewBinding> extends BaseStepFragment<VB> {
  /**
   * Built lazily on the first attach or getContext call and reused afterwards, including by the
   * activity check in onAttach(Activity).
   */
  private ContextWrapper contextWrapper;

  /**
   * When true, getContext returns the wrapper even after the host context becomes null.
   */
  private boolean contextFixDisabled;

  /**
   * Flipped before the injector runs, so repeated attach callbacks inject only once.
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
    ContextWrapper wrapper = contextWrapper;
    // A wrapper already bound to another activity means the fragment was reattached elsewhere,
    // which fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Package-private, so only subclasses in this package can pass the ViewBinding inflate function
   * up to BaseStepFragment.
   */
  Hilt_LocationStepFragment(Function1<LayoutInflater, VB> inflate) {
    super(inflate);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Routes the generic view model accessor to getStepViewModel, so code written against
   * BaseViewModel acts on the step's own view model.
   */
  @Override
  public BaseViewModel getViewModel() {
    return getStepViewModel();
  }

  @Override
  protected void inject() {
    // Guards against double injection when both onAttach overloads run for the same attach.
    if (!injected) {
      injected = true;
      ((LocationStepFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment yields null here unless the fix flag was disabled when the wrapper was
    // built.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapper gives inflated views a context that resolves through this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
