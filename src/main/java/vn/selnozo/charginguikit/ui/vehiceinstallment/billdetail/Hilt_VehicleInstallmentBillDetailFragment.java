/*
 * Base class that hooks the vehicle-installment bill-detail fragment, a BaseChargingFragment with
 * view model and binding type parameters, into its fragment component. Attaching builds one
 * component context around the host context and then injects members once, guarded by the injected
 * flag. getContext returns that wrapper, and onGetLayoutInflater returns inflaters cloned into a
 * wrapper, so views resolve through the component. Wrapper creation must follow super.onAttach,
 * because it wraps the context that call supplies.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.billdetail;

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

public abstract class Hilt_VehicleInstallmentBillDetailFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseChargingFragment<VM, VB> {
  /**
   * Null until the first attach or getContext call, then reused for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Set together with the wrapper; decides whether getContext returns null or the existing wrapper
   * while the base context is missing.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;


  Hilt_VehicleInstallmentBillDetailFragment(Function1<? super android.view.LayoutInflater, ? extends VB> setView) {
    super(setView);
  }

  /**
   * Idempotent: after the first successful call, further calls from getContext or either onAttach
   * change nothing.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects the fragment's members only once.
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((VehicleInstallmentBillDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((VehicleInstallmentBillDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag still false, as on any call before the first attach, the
    // answer is null rather than a wrapper around null.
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
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made around the base inflater on every call; componentContext is not used
    // here.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The condition is trivially true on the first attach and true afterwards only if the earlier
    // wrapper's activity is the one now attaching.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }
}
