/*
 * Base class that wires injection into GlBookingCreateStep2Fragment's lifecycle. On either
 * onAttach overload it wraps the host context in a component-aware wrapper, then injects the
 * fragment once through GlBookingCreateStep2Fragment_GeneratedInjector. getContext() and
 * onGetLayoutInflater() expose that wrapper, so component lookups and inflated views go through
 * it. The injected flag and the cached wrapper keep repeated attach callbacks from repeating
 * either step.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location;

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

public abstract class Hilt_GlBookingCreateStep2Fragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Both onAttach overloads call inject(); this flag keeps the fragment from being injected twice
   * when both run.
   */
  private boolean injected = false;

  Hilt_GlBookingCreateStep2Fragment(
      Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a re-entrant inject() call does nothing.
      injected = true;
      ((GlBookingCreateStep2Fragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGlBookingCreateStep2Fragment((GlBookingCreateStep2Fragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Wraps the context from the first attach and is never replaced afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Stays false until the wrapper is first built, because both fields are filled together.
   */
  private boolean disableGetContextFix;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The wrapper is created before injection, so members injected here find getContext() already
    // returning it.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails if the fragment is attached to another activity. The cached wrapper would still point
    // at the first host, because ensureContextWrapper() never rebuilds it.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Once the fragment is detached, super.getContext() is null. By default this returns null
    // instead of the old wrapper; only when the flag disables the fix does the stale wrapper come
    // back. A fragment that was never attached also gets null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Built only while null, so the first attach context wins for the fragment's lifetime.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a component-aware wrapper of itself, so views inflated by this
    // fragment can resolve its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
