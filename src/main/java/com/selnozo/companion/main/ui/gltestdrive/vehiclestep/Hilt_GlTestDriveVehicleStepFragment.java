/*
 * Base class that connects GlTestDriveVehicleStepFragment to Hilt while extending
 * BaseGlTestDriveStepFragment. Each onAttach overload first builds the component context wrapper,
 * then calls inject(), which injects through the fragment entry point at most once per instance.
 * getContext() and onGetLayoutInflater() expose wrapped contexts so that lookups and inflated
 * views reach the fragment component. A repeat attach to another activity fails the precondition.
 */
package com.selnozo.companion.main.ui.gltestdrive.vehiclestep;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.BaseViewModel;
import com.selnozo.companion.main.ui.gltestdrive.schedule.BaseGlTestDriveStepFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_GlTestDriveVehicleStepFragment<VB extends ViewBinding> extends BaseGlTestDriveStepFragment<VB> {
  /**
   * Built once by ensureContextWrapper() and then kept for the life of the instance.
   */
  private ContextWrapper componentContext;

  /**
   * Prevents double injection when both onAttach overloads fire.
   */
  private boolean injected = false;

  /**
   * If true, getContext() returns the stored wrapper even when the base context is already null.
   */
  private boolean disableGetContextFix;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching is allowed only to the activity that the current wrapper was created for.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_GlTestDriveVehicleStepFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured once with the wrapper; a later base context does not update it.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set ahead of the injection call, so any nested call returns without injecting
      // again.
      injected = true;
      ((GlTestDriveVehicleStepFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectFragment((GlTestDriveVehicleStepFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no base context and disableGetContextFix false, return null like a plain fragment. Otherwise
    // the wrapper is returned, created here if still missing.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the cloned inflater's context so that inflated views can find the fragment's Hilt
    // component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
