/*
 * Base class that hooks WifiAndCellularSignalsFragment into Hilt. On attach it wraps the host
 * context in a component context, then runs the generated injector once. The wrapper is built on
 * first need and kept in componentContext, which getContext returns instead of the host context.
 * onGetLayoutInflater gives inflated views a wrapper of their own. The injected flag and the
 * activity check in onAttach(Activity) stop a second injection and stop reattaching to a different
 * activity.
 */
package com.selnozo.companion.settings.ui.herepermission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.map.HEREPositioningFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_WifiAndCellularSignalsFragment<VB extends ViewBinding> extends HEREPositioningFragment<VB> {
  /**
   * Null until ensureContextWrapper first runs. It is never cleared after that, so the same
   * wrapper outlives detach and any later attach.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Set before the injector call, so later attaches skip injection even if the first injector call
   * threw.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // In AndroidX, Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an
    // activity, so both overloads can run in one attach. The injected flag turns the second inject
    // into a no-op.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // On the first attach wrapper is null and the check passes. Later it throws
    // IllegalStateException if the stored wrapper belongs to a different activity than the one now
    // attaching.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should"
            + " not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Package-private, so only classes in this package can extend it. The binding function goes
   * unchanged to HEREPositioningFragment.
   */
  Hilt_WifiAndCellularSignalsFragment(Function1<? super android.view.LayoutInflater, ? extends VB> function) {
    super(function);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WifiAndCellularSignalsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((WifiAndCellularSignalsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host and disableGetContextFix false this returns null. Otherwise the cached wrapper is
    // returned, even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper around the inflater is made on every call rather than reusing
    // componentContext, so views inflated through it get a context bound to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
