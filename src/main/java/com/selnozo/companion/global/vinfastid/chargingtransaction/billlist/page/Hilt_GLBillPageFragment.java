/*
 * Base class for GLBillPageFragment that injects the fragment's fields through Hilt on attach and
 * supplies a context tied to its component. Each onAttach overload creates the context wrapper on
 * first use and then calls inject, which acts only once. getContext returns the wrapper, and
 * onGetLayoutInflater clones the inflater around a new wrapper, so inflated views can reach the
 * fragment's component.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.billlist.page;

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

public abstract class Hilt_GLBillPageFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Created from the host context on the first attach and kept for later attaches and for
   * getContext.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected  = false;

  Hilt_GLBillPageFragment(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
    super(bindingInflater);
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
    ContextWrapper wrapper = componentContext;
    // A fragment must stay with one activity. If a wrapper was already built for another activity,
    // checkState throws with the message below.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    // The wrapper and disableGetContextFix are set together, once, from the same host context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so any repeated onAttach does not inject a second time.
      injected = true;
      ((GLBillPageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_GLBillPageFragment>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<GLBillPageFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null without a host context unless disableGetContextFix is true. Otherwise it builds
    // the wrapper if needed and returns it.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a new wrapper rather than reusing componentContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
