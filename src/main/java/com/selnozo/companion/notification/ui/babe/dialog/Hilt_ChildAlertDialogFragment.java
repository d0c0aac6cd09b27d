/*
 * Gives a BaseDialogFragment subclass one-time field injection and a context that reaches the
 * fragment's component. Either onAttach overload runs _initHiltInternal, which wraps the base
 * context once into componentContext and reads the context flag, and then inject, which asks the
 * component for a ChildAlertDialogFragment_GeneratedInjector and passes this instance. getContext
 * returns that wrapper, and onGetLayoutInflater clones the inflater into a new wrapper, so lookups
 * from views also reach the component. The injected flag and the null check on componentContext
 * make repeated attaches add no work.
 */
package com.selnozo.companion.notification.ui.babe.dialog;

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

public abstract class Hilt_ChildAlertDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_ChildAlertDialogFragment(Function1<LayoutInflater, VB> viewBindingFactory) {
    super(viewBindingFactory);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    _initHiltInternal();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On first attach componentContext is null and any activity passes; later, a different
    // activity fails the check, since the wrapper still points at the old one.
    boolean sameActivity = componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity;
    Preconditions.checkState(
        sameActivity, 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    _initHiltInternal();
    inject();
  }

  // Wraps the base context once so the fragment's component can be reached through it.
  private void _initHiltInternal() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChildAlertDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached, return null unless disableGetContextFix is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Creates the wrapper here if getContext runs before onAttach; later calls reuse it.
    _initHiltInternal();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
