/*
 * Makes the out-of-date fragment injectable: on attach, the host context is wrapped in a
 * ContextWrapper tied to the fragment component and NotificationOdoOutOfDateFragment has its
 * fields filled. getContext returns that wrapper instead of the raw context. onGetLayoutInflater
 * returns an inflater cloned into a similar wrapper for inflated views. The two onAttach overloads
 * share the lazily created wrapper and the injected flag, so whichever runs first does the work
 * and the other adds nothing.
 */
package com.selnozo.companion.notification.ui.odo;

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

public abstract class Hilt_NotificationOdoOutOfDateFragment<VB extends ViewBinding> extends BaseFragment<VB> {

  /**
   * Created on the first attach and kept; onAttach(Activity) checks that later attaches use the
   * same activity.
   */
  private ContextWrapper componentContext;

  /**
   * Captured when the wrapper is created; if true, getContext still returns the wrapper once the
   * base context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Keeps inject from running its body a second time when both onAttach overloads fire.
   */
  private boolean injected;

  Hilt_NotificationOdoOutOfDateFragment(Function1<LayoutInflater, VB> layoutInflater) {
    super(layoutInflater);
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
    // Throws unless no wrapper exists yet or it belongs to this same activity, so the fragment
    // cannot be moved to another activity with a stale wrapper.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    // The first call builds the wrapper and reads the flag; every later call is a no-op.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so later calls skip the component lookup.
      injected = true;
      ((NotificationOdoOutOfDateFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotificationOdoOutOfDateFragment((NotificationOdoOutOfDateFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null like a plain fragment while there is no base context, before attach or after
    // detach, unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater itself, so views inflated through the clone resolve against this
    // fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
