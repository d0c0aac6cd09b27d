/*
 * Base class for the battery fragment that hooks Hilt into BaseFragment's lifecycle. Either
 * onAttach overload first sets up the component context wrapper, then calls injectIfNeeded. That
 * method runs the BatteryFragment_GeneratedInjector entry point at most once per instance.
 * getContext hands out that wrapper rather than the raw host context. onGetLayoutInflater clones
 * the inflater into whatever FragmentComponentManager.createContextWrapper returns for it and this fragment. The
 * constructor only forwards the binding inflater function to BaseFragment.
 */
package vn.selnozo.charginguikit.ui.batterycare.battery;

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

public abstract class Hilt_BatteryFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_BatteryFragment(Function1<LayoutInflater, VB> inflateMethod) {
    super(inflateMethod);
  }

  /**
   * Because of the null check, the wrapper and the flag are computed only on the first call; later
   * calls and later attaches reuse both.
   */
  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // The flag is set before the injector call, so a re-entrant call during injection skips the
    // work instead of injecting twice.
    if (!injected) {
      injected = true;
      ((BatteryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBatteryFragment((BatteryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag off, this returns null. Otherwise it builds the wrapper if
    // needed and returns it.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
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
    // A later attach passes this check only if no wrapper exists yet, or if
    // FragmentComponentManager.findActivity of the existing wrapper is this same activity object.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}
