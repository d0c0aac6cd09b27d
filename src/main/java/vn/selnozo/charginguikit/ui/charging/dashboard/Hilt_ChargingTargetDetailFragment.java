/*
 * Adds Hilt injection to a BaseChargingFragment whose concrete type is cast to
 * ChargingTargetDetailFragment. When attached, it wraps the host context once in a component
 * context wrapper and injects once through ChargingTargetDetailFragment_GeneratedInjector from the
 * fragment's component. getContext hands out that wrapper, and onGetLayoutInflater clones the
 * inflater onto a wrapper, so views and lookups made through them reach the fragment's component.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard;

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

import vn.selnozo.charginguikit.base.BaseChargingFragment;

public abstract class Hilt_ChargingTargetDetailFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseChargingFragment<VM, VB> {
  private ContextWrapper componentContext;

  /**
   * Captured from the host context the first time the wrapper is built. It controls whether
   * getContext returns the wrapper after detach.
   */
  private boolean disableGetContextFix;

  private void ensureContextWrapper() {
    if(this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Makes inject a one-time step even when both attach callbacks fire.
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
    ContextWrapper contextWrapper = this.componentContext;
    // Allows a second attach only from the activity that the existing wrapper already holds. A
    // different activity fails this check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_ChargingTargetDetailFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injection starts, so a reentrant inject call returns without
      // injecting twice.
      injected = true;
      ((ChargingTargetDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ChargingTargetDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With the fix active, a detached fragment returns null instead of a stale wrapper. With it
    // disabled, the wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapper, so views inflated from it reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
