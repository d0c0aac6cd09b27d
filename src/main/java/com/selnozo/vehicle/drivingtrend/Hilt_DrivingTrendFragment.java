/*
 * Connects DrivingTrendFragment to Hilt. On attach, it wraps the host context in a component
 * context wrapper and injects the fragment's fields. It then serves that wrapper from getContext
 * and uses it when cloning layout inflaters. The cached wrapper and the injected flag keep the
 * wrapping and the injection to a single run, even if both onAttach overloads execute.
 */
package com.selnozo.vehicle.drivingtrend;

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

public abstract class Hilt_DrivingTrendFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper componentContextWrapper;

  private boolean injected = false;

  private boolean getContextFixDisabled;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if a wrapper already exists for a different activity, because the cached wrapper would
    // still point at the old one.
    Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_DrivingTrendFragment(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  private void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      // The fix flag is read from the same host context, only when the wrapper is first created.
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so any later attach call skips injection.
    if (!injected) {
      injected = true;
      ((DrivingTrendFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDrivingTrendFragment((DrivingTrendFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached, returns null as the framework would. If the fix flag is disabled, it returns
    // the wrapper cached from the earlier attach instead.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware context so that views it inflates can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
