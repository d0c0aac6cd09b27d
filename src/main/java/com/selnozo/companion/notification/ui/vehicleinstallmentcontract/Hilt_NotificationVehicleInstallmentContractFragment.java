/*
 * Base fragment that wires NotificationVehicleInstallmentContractFragment into Hilt's fragment
 * component. On attach it builds a context wrapper tied to this fragment and then injects members
 * through the generated injector. getContext and the layout inflater both hand out wrappers, so
 * views created from them can reach the fragment's component.
 */
package com.selnozo.companion.notification.ui.vehicleinstallmentcontract;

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

public abstract class Hilt_NotificationVehicleInstallmentContractFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Guard that makes injection run at most once, even though both onAttach overloads call inject.
   */
  private boolean injected = false;

  Hilt_NotificationVehicleInstallmentContractFragment(Function1<LayoutInflater, VB> function) {
    super(function);
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Builds the wrapper and reads the fix flag only on the first call, so later calls keep the
   * values from the first attach.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotificationVehicleInstallmentContractFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((NotificationVehicleInstallmentContractFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless the context fix is disabled; in that case it falls
    // through and builds or returns the wrapper anyway.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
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
    // Clones the inflater with a fragment-bound wrapper, so views inflated through it see this
    // fragment's component rather than only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // If a wrapper already exists, it must belong to this same activity, because the cached
    // wrapper and injected members were made for the first one; otherwise this throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
