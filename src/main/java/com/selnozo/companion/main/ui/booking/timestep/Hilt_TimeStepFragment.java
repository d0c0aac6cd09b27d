/*
 * Ties TimeStepFragment into Hilt's fragment component on top of BaseStepFragment. The first
 * attach builds a context wrapper backed by the fragment's component, then injects the fragment
 * once through TimeStepFragment_GeneratedInjector. getContext and onGetLayoutInflater both hand
 * out that wrapper, so context lookups and inflated views resolve against the component. Both
 * onAttach overloads share the wrapper and the injected flag, so the first attach fixes the
 * context. getViewModel is routed to getStepViewModel.
 */
package com.selnozo.companion.main.ui.booking.timestep;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.BaseViewModel;
import com.selnozo.companion.main.ui.booking.BaseStepFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_TimeStepFragment<VB extends ViewBinding> extends BaseStepFragment<VB> {
  /**
   * Built lazily from the host context the first time it is needed and never reset, which is what
   * the activity check in onAttach(Activity) relies on.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Lets both onAttach overloads call inject while members are filled only once.
   */
  private boolean injected = false;

  Hilt_TimeStepFragment(Function1<LayoutInflater, VB> inflater) {
    super(inflater);
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach to a different activity fails here, because the cached wrapper would still
    // point at the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once together with the wrapper; getContext uses it to decide what a detached fragment
      // returns.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public BaseViewModel getViewModel() {
    // The step view model is what the base class treats as this fragment's view model.
    return getStepViewModel();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a repeated or nested call does nothing.
      injected = true;
      ((TimeStepFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // When detached (super context is null) this returns null, unless the flag disables that, in
    // which case the cached wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Nullable
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a component-backed wrapper so that inflated views can reach this
    // fragment's bindings.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
