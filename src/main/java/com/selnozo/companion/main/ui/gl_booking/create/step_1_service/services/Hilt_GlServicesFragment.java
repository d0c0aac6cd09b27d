/*
 * Base class that hooks injection into GlServicesFragment's lifecycle. Each onAttach overload
 * first wraps the host context in a component-aware wrapper and then injects the fragment once
 * through GlServicesFragment_GeneratedInjector. getContext() and onGetLayoutInflater() return that
 * wrapper, so lookups and inflated views see the fragment's component. The injected flag and
 * componentContext let repeated attach calls pass without injecting twice.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service.services;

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

public abstract class Hilt_GlServicesFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Guards inject(), which runs from both onAttach overloads; without the flag, a fragment
   * receiving both callbacks would be injected twice.
   */
  private boolean injected = false;

  Hilt_GlServicesFragment(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so even a re-entrant call to inject() returns at
      // once.
      injected = true;
      ((GlServicesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGlServicesFragment((GlServicesFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Built once and kept for the fragment's lifetime; it wraps the context seen at the first
   * attach.
   */
  private ContextWrapper componentContext;

  /**
   * Read together with the wrapper; it stays false until the first attach.
   */
  private boolean disableGetContextFix;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Injection comes after the context wrapper exists, so injected members can use getContext()
    // right away.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Rejects a reattach to a different activity. componentContext is never rebuilt once set, so a
    // fragment moved to a new host would otherwise keep a wrapper around the old activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. With the default flag this returns null rather
    // than the stale cached wrapper. If the flag disables the fix, the old wrapper is returned
    // instead. A never-attached fragment has both fields unset and so gets null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Created only when absent: later calls keep the first wrapper even if super.getContext()
      // has since changed.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapper built from itself, so views inflated for this fragment
    // can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
