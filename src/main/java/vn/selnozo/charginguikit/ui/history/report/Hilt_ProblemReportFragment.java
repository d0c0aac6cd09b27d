/*
 * Base class for ProblemReportFragment that ties it into the fragment dependency component. It
 * sits on BaseChargingFragment and passes the view model and view binding type parameters straight
 * through. Each onAttach overload first attaches the parent, then creates the component
 * ContextWrapper once and calls inject; the injected flag keeps injection to a single pass.
 * getContext and onGetLayoutInflater expose that wrapper to lookups and inflated views. The
 * constructor forwards a Function1 to the parent.
 */
package vn.selnozo.charginguikit.ui.history.report;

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

public abstract class Hilt_ProblemReportFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseChargingFragment<VM, VB> {
  private ContextWrapper componentContext;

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
    ContextWrapper wrapper = componentContext;
    // Fails on a second attach to a different activity, because the stored wrapper would still
    // refer to the first one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
  
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured with the wrapper; getContext consults it after detach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
          // Flag set first, so a repeat call through the other onAttach overload skips injection.
          injected = true;
          ProblemReportFragment_GeneratedInjector injector = ((ProblemReportFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
          ProblemReportFragment fragment = UnsafeCasts.unsafeCast(this);
          injector.inject(fragment);
    }
  }

  @Override
  public Context getContext() {
    // Once detached, the method returns null unless the fix is disabled, so callers do not get a
    // wrapper around a gone activity.
    if (super.getContext() == null && !disableGetContextFix) {
          return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater lets views inflated by this fragment see the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Hands the Function1 unchanged to BaseChargingFragment; because the constructor is
   * package-private, subclasses must live in this package.
   */
  Hilt_ProblemReportFragment(Function1 function) {
    super(function);
  }
}
