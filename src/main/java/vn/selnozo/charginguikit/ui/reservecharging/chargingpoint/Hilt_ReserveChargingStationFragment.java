/*
 * Base for ReserveChargingStationFragment that connects the fragment to the dependency graph
 * during attach. Each onAttach overload builds a context wrapper once through
 * initializeComponentContext and then calls inject(). inject() casts this to
 * GeneratedComponentManagerHolder, calls generatedComponent(), and passes the fragment to
 * ReserveChargingStationFragment_GeneratedInjector a single time. getContext() and
 * onGetLayoutInflater hand out wrapped contexts, so the fragment's lookups and inflated views work
 * against the wrapper rather than the bare host context.
 */
package vn.selnozo.charginguikit.ui.reservecharging.chargingpoint;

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

public abstract class Hilt_ReserveChargingStationFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Null until the first attach or getContext call, then kept for the fragment's life. Once it is
   * non-null, disableGetContextFix has been set too.
   */
  private ContextWrapper componentContext;

  /**
   * Used only in getContext, to decide whether a null host context makes it return null.
   */
  private boolean disableGetContextFix;

  /**
   * Set before the injector call, so neither a repeated onAttach nor an exception during injection
   * triggers a second injection.
   */
  private boolean injected = false;

  Hilt_ReserveChargingStationFragment(Function1<LayoutInflater, VB> inflate) {
    super(inflate);
  }

  private void initializeComponentContext() {
    // The wrapper and the flag are both taken from the same super.getContext() on first use. Later
    // calls skip this block, so the wrapper is never rebuilt for a new host context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // This may be called multiple times, but it is a no-op after the first call.
    if (!injected) {
      injected = true;
      ((ReserveChargingStationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectReserveChargingStationFragment((ReserveChargingStationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A null host context with the flag false returns null early, and nothing is wrapped.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    // The superclass attaches first so that super.getContext() is set when the wrapper is built
    // from it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is copied onto a wrapper around itself, so views inflated by this fragment
    // resolve to the fragment's component context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The condition holds on first attach because wrappedContext is still null. Afterwards, the
    // activity behind the existing wrapper must match the one passed in; a fragment retained into
    // a new activity fails with the message below.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
