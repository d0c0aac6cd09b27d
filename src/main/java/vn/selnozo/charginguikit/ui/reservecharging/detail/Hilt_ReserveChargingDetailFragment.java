/*
 * Sets up dependency injection for the reserve-charging detail fragment by wrapping its host
 * context in a component-aware wrapper. Both onAttach overloads build that wrapper through
 * ensureComponentContext and then call inject, and the injected flag stops a second call from
 * injecting twice. getContext hands the wrapper to callers, and onGetLayoutInflater passes it to
 * inflated views.
 */
package vn.selnozo.charginguikit.ui.reservecharging.detail;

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

public abstract class Hilt_ReserveChargingDetailFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Created once, from the first host context seen, and never cleared in this class; getContext
   * returns it instead of the raw host context.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_ReserveChargingDetailFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper; getContext uses it to decide whether to return null
      // when no host context exists.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the call so that when both onAttach overloads run, only the first one injects.
      injected = true;
      ((ReserveChargingDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((ReserveChargingDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When there is no host context and the flag is false, this returns null instead of building a
    // wrapper around a missing context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's settings but swaps in the wrapper, so views inflated for this
    // fragment get the same component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The condition holds when no wrapper exists yet or when the wrapper's activity is the one now
    // attaching; it is passed to Preconditions.checkState together with the message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
