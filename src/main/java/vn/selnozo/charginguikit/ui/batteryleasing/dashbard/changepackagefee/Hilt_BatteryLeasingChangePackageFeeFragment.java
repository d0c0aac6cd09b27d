/*
 * Superclass of BatteryLeasingChangePackageFeeFragment that injects it when attached. Attaching
 * first wraps the host context in a fragment component context, then calls inject once through
 * BatteryLeasingChangePackageFeeFragment_GeneratedInjector from the instance's component.
 * Afterwards getContext and the layout inflater return that wrapper in place of the raw host
 * context.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.changepackagefee;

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

public abstract class Hilt_BatteryLeasingChangePackageFeeFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseChargingFragment<VM, VB> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Both onAttach overrides can fire in one attach, because AndroidX onAttach(Context) calls
   * onAttach(Activity). This flag lets only the first of them inject.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws IllegalStateException when the cached wrapper came from another activity, as happens
    // with a retained fragment moved to a new host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }

  /**
   * Package-private, so only subclasses in this package can extend it. The inflater function goes
   * straight to BaseChargingFragment.
   */
  Hilt_BatteryLeasingChangePackageFeeFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built once, from the first attached context. Later attaches reuse this wrapper, which is
      // why the activity check above exists.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before the inject call. The casts require the runtime object to be a
      // GeneratedComponentManagerHolder and a BatteryLeasingChangePackageFeeFragment, or they
      // throw ClassCastException.
      injected = true;
      ((BatteryLeasingChangePackageFeeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((BatteryLeasingChangePackageFeeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Gives null after detach unless the fix flag is disabled, in which case the cached wrapper is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a context bound to this fragment, so views it inflates can reach
    // this fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
