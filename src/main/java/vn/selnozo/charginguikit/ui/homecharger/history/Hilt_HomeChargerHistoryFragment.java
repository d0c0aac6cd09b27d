/*
 * Gives a BaseChargingFragment subclass Hilt field injection. On attach, it wraps the host context
 * in a component-aware ContextWrapper and then injects the concrete HomeChargerHistoryFragment
 * once through the fragment component's entry point. getContext and onGetLayoutInflater both hand
 * out wrapped contexts, so lookups and inflated views reach that component. The three private
 * fields are set on first attach and kept for the life of the instance.
 */
package vn.selnozo.charginguikit.ui.homecharger.history;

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

public abstract class Hilt_HomeChargerHistoryFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseChargingFragment<VM, VB> {

  /**
   * Stays null until the first attach. After that it is reused, so every later getContext call
   * returns the same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the first attached context. When false, getContext returns null whenever the
   * fragment has no host context.
   */
  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads can run for one attach. This flag makes inject run its body only once
   * per instance.
   */
  private boolean injected;

  /**
   * Package-private, so only classes in this package can extend it. bindingInflater is passed
   * unchanged to BaseChargingFragment.
   */
  Hilt_HomeChargerHistoryFragment(Function1 bindingInflater) {
    super(bindingInflater);
    injected = false;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach runs first so that super.getContext() is set before the wrapper is built from
    // it.
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // If a wrapper already exists, the new activity must be the one that wrapper leads to.
    // Reattaching to a different activity fails here instead of keeping objects injected for the
    // old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Runs its body only on the first call, so both the wrapper and disableGetContextFix come from the
   * first attached context.
   */
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Later calls, such as the second onAttach overload or a reattach, skip injection, so injected
    // fields keep their first values.
    if (!injected) {
      injected = true;
      ((HomeChargerHistoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHistoryFragment(UnsafeCasts.<HomeChargerHistoryFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached, this returns null like a plain fragment, unless the fix is disabled. In that
    // case the wrapper is returned anyway.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper around the parent inflater, so views inflated for this
    // fragment can reach its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
