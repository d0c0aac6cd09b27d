/*
 * Attaches dependency injection to a view-binding fragment: either onAttach overload wraps the
 * host context once and then injects the fragment through its fragment component, at most once per
 * instance. getContext and onGetLayoutInflater hand out that component-aware wrapper, so lookups
 * and inflated views see the same injection scope. The context wrapper and the fix flag are set
 * together on first need, and every method here shares them.
 */
package com.selnozo.companion.main.ui.booking.schedule;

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

public abstract class Hilt_ScheduleServiceFragment<VB extends ViewBinding>
    extends BaseFragment<VB> {

  private ContextWrapper contextWrapper;
  /**
   * Read from the host context at the same moment as the wrapper; when true, getContext keeps
   * returning the wrapper even after the base context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject so that the two onAttach paths, or a repeated attach, inject only once.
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
    ContextWrapper wrappedActivity = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity; attaching to a
    // different one fails the check with this message.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_ScheduleServiceFragment(Function1 function) {
    super(function);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // The cast to GeneratedComponentManagerHolder needs the runtime object to implement that
    // interface to reach its component.
    if (!injected) {
      injected = true;
      ((ScheduleServiceFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((ScheduleServiceFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so a missing base context yields null
    // instead of a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component wrapper so views inflated by this fragment resolve
    // dependencies in the fragment's scope.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
