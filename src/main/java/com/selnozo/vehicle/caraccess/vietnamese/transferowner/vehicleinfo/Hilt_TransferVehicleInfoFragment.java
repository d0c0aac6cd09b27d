/*
 * Gives TransferVehicleInfoFragment a Hilt component context and performs its field injection when
 * it attaches. Both onAttach overloads build the context wrapper first and then call inject(), so
 * the fragment component is reachable before injection runs. getContext and onGetLayoutInflater
 * return that wrapper, so views and lookups resolve through the fragment's component. The lazily
 * built componentContext and the injected flag are shared by these calls and keep the wrapper and
 * the injection to one each per instance.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.vehicleinfo;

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

public abstract class Hilt_TransferVehicleInfoFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Null until the first attach, or the first getContext call with a host; after that the same
   * wrapper is reused.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Set before the injector call, so a later onAttach, whichever overload, skips injection for
   * this instance.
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
    // Check if the fragment has already been passed an incompatible context
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The check above has passed by now, so an existing wrapper is known to belong to this
    // activity and can be kept.
    ensureContextWrapper();
    inject();
  }

  /**
   * Package-private, so only subclasses in this package can pass the inflate function on to
   * BaseFragment.
   */
  Hilt_TransferVehicleInfoFragment(Function1 inflate) {
    super(inflate);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Uses super.getContext() so the wrapper and the flag come from the real host context, not
      // from this class's override.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TransferVehicleInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectTransferVehicleInfoFragment(UnsafeCasts.<TransferVehicleInfoFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
      // With no host and the fix enabled, this returns null as a detached fragment would; with the
      // fix disabled it falls through and returns the existing wrapper.
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureContextWrapper();
      return componentContext;

  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The clone carries the component context, so views inflated through it see the fragment's
    // bindings.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
