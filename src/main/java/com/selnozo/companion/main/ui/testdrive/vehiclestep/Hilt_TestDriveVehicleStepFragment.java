/*
 * Hooks Hilt field injection into the test-drive vehicle step fragment before its subclass uses
 * injected members. Both onAttach overloads first build a fragment-bound ContextWrapper around the
 * host context and then call inject(). inject() gets this fragment's component and fills the
 * concrete TestDriveVehicleStepFragment through its injector interface. getContext and
 * onGetLayoutInflater hand out fragment-bound wrappers, so code that resolves through that context
 * sees the fragment's component. The wrapper and the context-fix flag are set together on first
 * need, and the injected flag keeps injection to one run per instance.
 */
package com.selnozo.companion.main.ui.testdrive.vehiclestep;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.BaseViewModel;
import com.selnozo.companion.main.ui.testdrive.schedule.BaseTestDriveStepFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_TestDriveVehicleStepFragment<VB extends ViewBinding> extends BaseTestDriveStepFragment<VB> {
  /**
   * Null until the first attach, or until a getContext call made while the base context exists,
   * and then kept for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context at the moment the wrapper is built; while false, getContext returns
   * null whenever the base context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject() so that calls from both attach overloads, or repeated attaches, fill the
   * fragment only once.
   */
  private boolean injected;

  /**
   * The subclass supplies the view-binding inflater function, which is passed unchanged to the
   * base step fragment.
   */
  Hilt_TestDriveVehicleStepFragment(Function1 bindingInflater) {
    super(bindingInflater);
    injected = false;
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
    ContextWrapper wrappedContext = componentContext;
    // On a repeat attach the wrapper already exists, and its activity must be the one now
    // attaching; a different activity fails the check with this message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Both values come from super.getContext(), the unwrapped host context, so the wrapper never
      // wraps itself.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Exposes the step fragment's view model through the base fragment's accessor.

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the component lookup. The lookup casts this fragment to
      // GeneratedComponentManagerHolder, so the concrete fragment must implement that interface,
      // and its component must implement the injector.
      injected = true;
      ((TestDriveVehicleStepFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((TestDriveVehicleStepFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once the base context is gone, null is returned unless disableGetContextFix is set. In
    // that case the wrapper from attach is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper on demand if the base context exists but no attach callback has created
    // it yet.
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper around the base inflater is made on each call rather than reusing
    // componentContext, and the cloned inflater carries the fragment's component into inflated
    // views.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }
}
