/*
 * Base class that the dashboard fragment extends to receive Hilt injection. On attach, it wraps
 * the host context in a component-aware ContextWrapper, then injects the fragment once through the
 * fragment component, cast to BatteryLeasingDashboardFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater hand out that wrapper, so callers and inflated views see the Hilt context.
 * The wrapper must exist before inject runs, which is why both onAttach overloads call
 * initializeComponentContext first.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard;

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

public abstract class Hilt_BatteryLeasingDashboardFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseChargingFragment<VM, VB> {
  /**
   * Set once on the first attach and kept after detach. Later attaches reuse it.
   */
  private ContextWrapper componentContext;

  /**
   * Read together with componentContext. When true, getContext keeps returning the wrapper after
   * the host context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject so that a second onAttach, or both overloads firing, injects only once.
   */
  private boolean injected = false;

  /**
   * Passes the binding-inflate function to BaseChargingFragment unchanged.
   */
  Hilt_BatteryLeasingDashboardFragment(Function1 inflate) {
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
    // A retained fragment reattached to a new activity would hold a wrapper bound to the old one.
    // In that case this check throws IllegalStateException.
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
    // Cloning the inflater with a wrapped context lets views inflated by this fragment reach the
    // fragment's Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless disableGetContextFix is true. In that case the wrapper
    // created earlier is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so re-entry during injection does not inject
      // twice.
      injected = true;
      ((BatteryLeasingDashboardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBatteryLeasingDashboardFragment((BatteryLeasingDashboardFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
