/*
 * Base class that the history list fragment extends to get Hilt injection. onAttach builds a
 * ContextWrapper tied to the fragment component from the host context, then injects once by
 * casting the component to BatteryUsageHistoryListFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater return or use that wrapper, so inflated views can resolve Hilt dependencies.
 * initializeComponentContext must run before inject in each attach path.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory;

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

public abstract class Hilt_BatteryUsageHistoryListFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseChargingFragment<VM, VB> {
  /**
   * Built on the first attach and never reset, so later attaches and getContext calls share it.
   */
  private ContextWrapper componentContext;

  /**
   * Captured alongside the wrapper. It decides whether getContext still returns the wrapper once
   * the host context is null.
   */
  private boolean disableGetContextFix;

  /**
   * Ensures injection happens once per fragment instance, even if onAttach runs more than once.
   */
  private boolean injected = false;

  /**
   * Forwards the view-binding inflate function to BaseChargingFragment as is.
   */
  Hilt_BatteryUsageHistoryListFragment(Function1 inflate) {
    super(inflate);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.componentContext;
    // Throws IllegalStateException when an existing wrapper belongs to a different activity, as
    // happens with a retained fragment moved to a new host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapped context, so views created through it reach the
    // fragment's component rather than only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // When detached, null is returned unless disableGetContextFix is true. Then the wrapper created
    // earlier is handed back instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Flipped before the injection call, so a nested call made during injection sees it set and
      // returns.
      injected = true;
      ((BatteryUsageHistoryListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBatteryUsageHistoryListFragment((BatteryUsageHistoryListFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
