/*
 * Connects GlAuthorizedWorkOrdersFragment to Hilt. Either onAttach overload builds a
 * component-aware ContextWrapper once, then injects the fragment once through the fragment
 * component. getContext returns that wrapper, and onGetLayoutInflater returns an inflater cloned
 * onto a new wrapper, so views and lookups see Hilt's context. The componentContext and injected
 * fields are shared state that makes repeated attach calls harmless.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_GlAuthorizedWorkOrdersFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Null until ensureContextWrapper first runs, then kept for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Guards inject() so injectFragment runs at most once, even though both onAttach overloads call
   * it.
   */
  private boolean injected = false;

  Hilt_GlAuthorizedWorkOrdersFragment(Function1<LayoutInflater, VB> factory) {
    super(factory);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = componentContext;
    // On reattach, a stored wrapper must resolve to the same activity as the new one; a different
    // activity makes checkState throw.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Nullable
  @Override
  public Context getContext() {
    // While detached this returns null, unless the flag read at wrapper creation disabled that
    // behavior, in which case the wrapper is returned anyway.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only when the wrapper is first built, so the flag reflects the context seen at that
      // moment.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the call, so any later or nested call to inject() returns without injecting
      // again.
      injected = true;
      ((GlAuthorizedWorkOrdersFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectFragment((GlAuthorizedWorkOrdersFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a fresh wrapper around the inflater instead of reusing componentContext.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
