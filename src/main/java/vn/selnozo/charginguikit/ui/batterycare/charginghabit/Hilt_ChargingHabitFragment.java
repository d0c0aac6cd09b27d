/*
 * Base class for the charging habit fragment that connects Hilt to BaseFragment's lifecycle. Each
 * onAttach overload builds the component context wrapper once and then calls injectIfNeeded. That
 * method calls the ChargingHabitFragment_GeneratedInjector entry point no more than once per
 * fragment instance. getContext returns the wrapper in place of the host context. Layout inflation
 * uses a clone of the inflater bound to FragmentComponentManager.createContextWrapper's result. The constructor
 * simply passes the binding inflater function up to BaseFragment.
 */
package vn.selnozo.charginguikit.ui.batterycare.charginghabit;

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

public abstract class Hilt_ChargingHabitFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_ChargingHabitFragment(Function1<LayoutInflater, VB> inflateMethod) {
    super(inflateMethod);
  }

  /**
   * Guarded by the null check, so the wrapper and the fix flag are set on first use only and kept
   * for later attaches.
   */
  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Marking injected before calling the entry point means a nested call made during injection
    // returns without injecting again.
    if (!injected) {
      injected = true;
      ((ChargingHabitFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChargingHabitFragment((ChargingHabitFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when the host context is null and the fix flag is false; any other case
    // lazily creates and returns the wrapper.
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
    // Allows this attach when no wrapper exists yet, or when FragmentComponentManager.findActivity applied to
    // the existing wrapper yields this very activity; otherwise it fails with the message shown.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}
