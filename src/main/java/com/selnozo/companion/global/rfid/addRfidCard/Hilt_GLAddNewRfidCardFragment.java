/*
 * Adds Hilt member injection to a payment fragment built on GLBasePaymentFragment. Either onAttach
 * overload creates the component-aware ContextWrapper once and then injects. The injected flag
 * stops a second injection when both overloads run. getContext hands out that wrapper instead of
 * the host context. onGetLayoutInflater clones the inflater into a new wrapper, so views inflated
 * here can reach this fragment's component.
 */
package com.selnozo.companion.global.rfid.addRfidCard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.BaseViewModel;
import com.selnozo.companion.global.base.GLBasePaymentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_GLAddNewRfidCardFragment<VM extends BaseViewModel, VB extends ViewBinding> extends GLBasePaymentFragment<VM, VB> {
  /**
   * The cached {@link ContextWrapper} for this fragment.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built. While it is false, getContext returns
   * null once the fragment has no host context.
   */
  private boolean disableGetContextFix;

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
    // Make sure onAttach wasn't previously called with another Activity's Context.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_GLAddNewRfidCardFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a later onAttach skips injection even though
      // it calls inject again.
      injected = true;
      ((GLAddNewRfidCardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((GLAddNewRfidCardFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext is null. With the fix enabled this returns null
    // rather than the cached wrapper; with it disabled, the old wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
    return local.cloneInContext(FragmentComponentManager.createContextWrapper(local, this));
  }
}
