/*
 * Sits between BaseFragment and the reserve-charging cancel fragment and runs Hilt injection when
 * the fragment is attached. Both onAttach overloads create a component context wrapper first and
 * then call inject, which asks the generated component for the fragment injector and runs it once.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so views and lookups made through
 * them see the Hilt component.
 */
package com.selnozo.companion.notification.ui.reservecharging;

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

public abstract class Hilt_NotificationReserveChargingCancelUnexpectedFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Set before injection runs, so a second onAttach call or an explicit inject call does not
   * inject the fragment twice.
   */
  private boolean injected = false;

  Hilt_NotificationReserveChargingCancelUnexpectedFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Created once on first attach and reused afterwards; a null value means the fragment has not
   * been attached yet.
   */
  private ContextWrapper componentContext;

  /**
   * Stores the result of isFragmentGetContextFixDisabled, taken from the first context seen;
   * getContext reads it when there is no host context.
   */
  private boolean disableGetContextFix;

  /**
   * Called when this fragment is attached to an activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = componentContext;
    // A wrapper left from an earlier attach must belong to the same activity; a fragment
    // reattached to a different activity fails this check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  // Lazily creates the Hilt context wrapper for this fragment.
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only when the wrapper is first built, so later changes to the flag have no effect on
      // this fragment.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      // The component returned for this fragment is cast to the generated injector interface,
      // which then fills the concrete fragment's fields.
      NotificationReserveChargingCancelUnexpectedFragment_GeneratedInjector injector = ((NotificationReserveChargingCancelUnexpectedFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectFragment((NotificationReserveChargingCancelUnexpectedFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, this returns null, as an unattached fragment would,
    // instead of building a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Called when this fragment is attached to its context.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt wrapper, so views inflated by this fragment get a context
    // tied to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
