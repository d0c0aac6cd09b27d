/*
 * Base class for the view-more fragment that ties Hilt injection to the attach lifecycle. Both
 * onAttach overloads build a component-aware wrapper around the host context, then run the
 * fragment's entry point once. getContext and the layout inflater hand out such wrappers so
 * lookups through the fragment's context reach its component.
 */
package vn.selnozo.charginguikit.ui.charging.glviewmore;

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

public abstract class Hilt_GLChargingViewMoreFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseChargingFragment<VM,VB> {
  private ContextWrapper componentContext;

  /**
   * Read only when the wrapper is first created, so it stays fixed for the fragment's lifetime.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_GLChargingViewMoreFragment(Function1<LayoutInflater, VB> inflateWithBinding) {
    super(inflateWithBinding);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // An existing wrapper must belong to this same activity: attached first to activity A and then
    // to B, the check throws instead of reusing A's wrapper.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so when both onAttach overloads run in one attach the
    // second call does nothing.
    if (!injected) {
      injected = true;
      ((GLChargingViewMoreFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((GLChargingViewMoreFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null and null is returned, unless the fix flag is
    // disabled, in which case the cached wrapper comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater in a fresh component context on each call so inflated views can reach the
    // fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
