/*
 * Base class of ReferralMainFragment that injects the fragment on attach and gives it a context
 * linked to its component. Each onAttach overload builds the cached wrapper through
 * ensureContextWrapper and then calls inject(), which the injected flag limits to one run.
 * getContext() returns that wrapper, and onGetLayoutInflater wraps the inflater as well, so views
 * inflated by this fragment can reach the same component.
 */
package com.selnozo.companion.shopping.referral.main.view;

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

public abstract class Hilt_ReferralMainFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Built once from the first host context and kept for the fragment's life, since nothing here
   * resets it to null.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_ReferralMainFragment(Function1 whenCreatedFragmentViewBinding) {
    super(whenCreatedFragmentViewBinding);
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) can already run the Activity overload below, so the wrapper and the
    // injection may be done by then; the null check and the injected flag turn the next two calls
    // into no-ops.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Passes on the first attach, when no wrapper exists yet; a later attach to another activity
    // fails because the cached wrapper still points at the first one.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // super.getContext() is needed here: this class's getContext() calls back into this method
      // while the wrapper is still null, which would recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReferralMainFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReferralMainFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context and disableGetContextFix false, this returns null. Otherwise it returns
    // the cached wrapper, creating it if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
