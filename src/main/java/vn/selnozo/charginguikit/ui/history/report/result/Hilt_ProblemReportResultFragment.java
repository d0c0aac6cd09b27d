/*
 * Sits between BaseChargingFragment and ProblemReportResultFragment and injects the fragment's
 * members when it attaches. Both onAttach overloads build the component-carrying context wrapper
 * first and then call inject, so the component is reachable through this fragment by the time
 * injection runs. The injected flag makes sure only the first attach injects. getContext and
 * onGetLayoutInflater both return wrapped contexts, so inflated views and code that asks the
 * fragment for a context see the fragment component.
 */
package vn.selnozo.charginguikit.ui.history.report.result;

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

public abstract class Hilt_ProblemReportResultFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseChargingFragment<VM, VB> {
  /**
   * Built lazily by ensureContextWrapper and then kept. onAttach(Activity) also uses it to check
   * that a repeated attach targets the same activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, when the wrapper is first built. When true, getContext returns the wrapper even
   * after the base context has gone null.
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
    ContextWrapper wrapper = componentContext;
    // A first attach passes because no wrapper exists yet. A later attach to a different activity
    // makes checkState throw with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the base inflater's context again on each call, so layouts inflated for this fragment
    // resolve through the fragment component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  // Wraps the base context once so that it carries the fragment component.
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Guards against the two onAttach paths, or a repeated attach, injecting the same instance
    // twice.
    if (!injected) {
      injected = true;
      ((ProblemReportResultFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With the flag false, a fragment whose base context is null reports null instead of handing
    // back the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  /**
   * Passes the binding inflater straight to BaseChargingFragment. The constructor is
   * package-private, so only classes in this package can extend it.
   */
  Hilt_ProblemReportResultFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }
}
