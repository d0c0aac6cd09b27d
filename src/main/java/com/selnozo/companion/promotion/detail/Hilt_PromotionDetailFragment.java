/*
 * Abstract base fragment that connects a view-binding fragment to a Hilt fragment component. Both
 * onAttach overloads build a wrapped component context once and then inject the subclass. To
 * inject, it casts this to GeneratedComponentManagerHolder and calls injectFragment on
 * PromotionDetailFragment_GeneratedInjector. getContext and onGetLayoutInflater return that
 * wrapped context, so lookups and inflated views see the component. The injected flag keeps
 * injection to at most once per instance, even when both onAttach overloads run.
 */
package com.selnozo.companion.promotion.detail;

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

public abstract class Hilt_PromotionDetailFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Built on first attach or first getContext call and then kept; the reattach check compares its
   * activity with the one now attaching.
   */
  private ContextWrapper componentContext;

  private boolean injected;

  private boolean disableGetContextFix;

  Hilt_PromotionDetailFragment(Function1<LayoutInflater, VB> inflate) {
    super(inflate);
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
    // If a wrapper already exists, it must belong to the activity now attaching, because the
    // cached wrapper would otherwise still point at the earlier activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple"
        + " times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same base context; it decides whether getContext returns null once the
      // fragment is detached.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so any later call, including one made during
      // injection, returns at once.
      injected = true;
      ((PromotionDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(
          (PromotionDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When detached, super.getContext is null; unless the fix is disabled, this returns null
    // rather than the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned against a wrapper built from itself, so views inflated through it can
    // reach the fragment component from their context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
