/*
 * Base class that connects BookingUpcomingFragment to the fragment component. On attach it wraps
 * the host context once and then injects the fragment a single time, guarded by a flag. getContext
 * and the layout inflater both hand out that wrapper instead of the raw host context.
 */
package vn.selnozo.charginguikit.ui.booking.dashboard.upcoming;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import vn.selnozo.charginguikit.base.BaseBookingChargingFragment;
import vn.selnozo.charginguikit.base.BaseBookingChargingViewModel;

public abstract class Hilt_BookingUpcomingFragment<VM extends BaseBookingChargingViewModel, VB extends ViewBinding> extends BaseBookingChargingFragment<VM, VB> {
  private ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is made and false until then, so a fragment that
   * has never attached reports a null context.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_BookingUpcomingFragment(Function1 bindingFactory) {
    super(bindingFactory);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment reattached to a new activity would keep a wrapper bound to the old
    // activity, so this check fails fast in that case.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Both onAttach overloads can run for one attach; the flag limits injection to a single pass.
    if (!injected) {
      injected = true;
      ((BookingUpcomingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BookingUpcomingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached, this returns null like a plain fragment, unless the flag read from the host
    // turns that off, in which case the wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a fragment-bound wrapper so that views inflated here get that
    // wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
