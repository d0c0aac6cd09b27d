/*
 * Adds Hilt injection to the fragment lifecycle, between BaseChargingFragment and
 * SmartSocketChargingInfoFragment. On attach it builds a context wrapper bound to the fragment's
 * component once, then runs the fragment injector once. getContext and the layout inflater then
 * hand out that wrapper, so anything resolving through the context sees this fragment's component.
 */
package vn.selnozo.charginguikit.ui.charging.smartsocket;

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

public abstract class Hilt_SmartSocketChargingInfoFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseChargingFragment<VM, VB> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Set before the injector runs, so later attach calls never inject a second time.
   */
  private boolean injected = false;

  /**
   * Passes the view-binding factory straight to BaseChargingFragment and does no injection work
   * itself.
   */
  Hilt_SmartSocketChargingInfoFragment(Function1 bindingFactory) {
    super(bindingFactory);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read once, together with the wrapper, and then decides getContext's behaviour
      // after detach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SmartSocketChargingInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChargingInfoFragment((SmartSocketChargingInfoFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach, super.getContext() is null, and this returns null. When the
    // fix is disabled it goes on and returns the cached wrapper.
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
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a component wrapper, so views it inflates get a context tied to
    // this fragment's component.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // If the fragment is attached again to a different activity, this check fails, because the
    // cached wrapper still points at the first activity.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
