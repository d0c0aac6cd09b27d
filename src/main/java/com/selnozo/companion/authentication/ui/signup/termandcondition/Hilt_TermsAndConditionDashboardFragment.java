/*
 * Base fragment that gives TermsAndConditionDashboardFragment a component-aware context and runs
 * its field injection once. On attach it lazily wraps the host context through
 * FragmentComponentManager, then casts itself to the component holder and passes itself to the
 * fragment's injector interface. getContext and onGetLayoutInflater hand out the wrapped context,
 * so lookups and inflated views see the fragment's component. The injected flag and the lazily
 * built wrapper let either onAttach overload run without repeating work.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition;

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

public abstract class Hilt_TermsAndConditionDashboardFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  /**
   * Captured together with the wrapper; when true, getContext keeps returning the wrapper after
   * detach instead of null.
   */
  private boolean disableGetContextFix;

  Hilt_TermsAndConditionDashboardFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Builds the wrapper only on first need, so later calls keep the context tied to the first host.
   */
  private void injectContextIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call this, so the flag limits injection to a single run per fragment
    // instance.
    if (!injected) {
      injected = true;
      ((TermsAndConditionDashboardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((TermsAndConditionDashboardFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returning null here matches a detached fragment whose base context is gone, unless the flag
    // allows the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectContextIfNeeded();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectContextIfNeeded();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context makes views inflated from it resolve to the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Uses contextWrapper rather than super.getContext to detect a re-attach to another activity
    ContextWrapper wrapper = contextWrapper;
    // The condition holds when no wrapper exists yet or the wrapper's activity is the one now
    // attaching.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextIfNeeded();
    inject();
  }
}
