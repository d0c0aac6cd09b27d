/*
 * Connects Hilt injection to the battery-warning list fragment's attach step. On attach,
 * initializeComponentContext builds one ContextWrapper around the host context with
 * FragmentComponentManager. inject then gets the component from this object and passes
 * the fragment to BatteryWarningListFragment_GeneratedInjector. Both getContext and
 * onGetLayoutInflater expose that wrapper rather than the raw host context.
 */
package vn.selnozo.charginguikit.ui.batterycare.histories;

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

public abstract class Hilt_BatteryWarningListFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Created on first need and never cleared, so every later attach keeps using the wrapper from
   * the first one.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Never reset, and both onAttach overloads call inject, so a fragment is injected
   * only on its first attach.
   */
  private boolean injected = false;

  Hilt_BatteryWarningListFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BatteryWarningListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectFragment((BatteryWarningListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // The flag defaults to false until initializeComponentContext first runs, so with no host context
    // this returns null rather than wrapping a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context means views inflated by this fragment see the
    // FragmentComponentManager wrapper as their context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes true only when no wrapper exists yet or when the wrapper's activity is the same one
    // attaching now. Reattaching to a different activity produces false.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
