/*
 * Base fragment that hooks GlBookingDashboardFragment into Hilt. On attach it builds a
 * component-aware context wrapper once and then has the fragment component inject the fragment
 * once per instance. getContext and the layout inflater both return wrapped contexts, so lookups
 * and inflated views reach the fragment's component. Subclasses pass their view binding inflater
 * through to BaseFragment.
 */
package com.selnozo.companion.main.ui.gl_booking.dashboard;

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

public abstract class Hilt_GlBookingDashboardFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Stays null until the first attach creates it, and is then reused for the life of the instance.
   */
  private ContextWrapper componentContextWrapper;

  /**
   * Read once, together with the wrapper. When true, getContext still returns the wrapper after
   * the fragment has lost its host context.
   */
  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject, and this flag keeps injection to a single pass per
   * instance.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // Refuses a second attach to a different activity: once a wrapper exists, the activity it
    // wraps must be the one passed in now.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_GlBookingDashboardFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Only the first call does any work, so the wrapper and the flag reflect the context seen at
   * first attach.
   */
  private void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((GlBookingDashboardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((GlBookingDashboardFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context, this returns null as the base fragment would, unless the fix flag is
    // disabled, in which case the existing wrapper comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a context wrapped around it, so views inflated by this fragment
    // resolve the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
