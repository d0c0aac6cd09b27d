/*
 * Hilt base for the pick-up fragment that wraps the host context and injects the subclass once on
 * attach through the PickUpMyCarFragment_GeneratedInjector entry point. Unlike the bottom sheet
 * base, it holds no component manager of its own. It obtains the component by casting itself to
 * GeneratedComponentManagerHolder, so the runtime object must implement that interface.
 */
package com.selnozo.companion.main.ui.booking.timestep;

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

public abstract class Hilt_PickUpMyCarFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  Hilt_PickUpMyCarFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }

  private boolean disableGetContextFix;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the wrapper was built and the fix flag read true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectDependencies();
  }

  /**
   * Called from both onAttach overloads; the injected flag makes repeated calls no-ops after the
   * first.
   */
  protected void injectDependencies() {
    // The cast to GeneratedComponentManagerHolder fails with ClassCastException if no class in the
    // hierarchy implements it, because this class does not declare it.
    if (!injected) {
      injected = true;
      ((PickUpMyCarFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On first attach the wrapper is null and the check passes; on a later attach it passes only
    // if the wrapper's activity is the new activity.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectDependencies();
  }
}
