/*
 * Base class that ties Hilt injection of OrderDetailFragment into the fragment lifecycle. Each
 * onAttach overload calls super first, then ensureContextWrapper to wrap the host context for the
 * component, then inject(), which runs the FragmentComponent entry point only once per instance.
 * getContext() hands out that wrapper instead of the raw context, and onGetLayoutInflater clones
 * the inflater over a fresh wrapper so that inflated views see the fragment's component.
 */
package com.selnozo.companion.shopping.trackorder.orderdetail;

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

public abstract class Hilt_OrderDetailFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Makes a second onAttach call skip injection, so fields are not replaced by new objects.
   */
  private boolean injected = false;

  private ContextWrapper componentContext;

  /**
   * Read once, at the same time the wrapper is built. When true, getContext() keeps returning the
   * wrapper even after detach.
   */
  private boolean disableGetContextFix;

  Hilt_OrderDetailFragment(Function1<LayoutInflater, VB> bindingFactory) {
    super(bindingFactory);
  }

  private void ensureContextWrapper() {
    // The wrapper is built only once. Later attaches reuse the first one, and the check in
    // onAttach(Activity) relies on this.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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
    ContextWrapper componentContext = this.componentContext;
    // On a reattach, the stored wrapper must hold this same activity. Attaching to another
    // activity fails here, because the wrapper and the injected objects belong to the old one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so an inject() re-entered during injection
      // returns at once.
      injected = true;
      ((OrderDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOrderDetail((OrderDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach this returns null, like a plain fragment, unless the fix is disabled, in which
    // case the old wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone lets views from this inflater resolve the fragment's component through their
    // context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
