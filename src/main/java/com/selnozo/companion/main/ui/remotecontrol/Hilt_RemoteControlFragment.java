/*
 * Links RemoteControlFragment to Hilt's fragment component. Each onAttach overload first makes
 * sure a fragment-bound context wrapper exists, then injects members through
 * RemoteControlFragment_GeneratedInjector; the injected flag limits injection to one call.
 * getContext and onGetLayoutInflater expose the wrapper rather than the host's own context. The
 * wrapper, the fix flag and the injected flag are shared across all these methods, and the wrapper
 * is always ensured before inject runs.
 */
package com.selnozo.companion.main.ui.remotecontrol;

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

public abstract class Hilt_RemoteControlFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Null until the first attach, or until a getContext call made while hosted; once set it is
   * never replaced.
   */
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  /**
   * Prevents a second injectFragment call when both onAttach overloads run for the same attach.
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
    ContextWrapper wrapper = contextWrapper;
    // With no wrapper yet the check passes; otherwise the wrapper's activity must be the identical
    // activity object passed in, or an IllegalStateException is thrown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Package-private; passes the inflate function straight to BaseFragment.
   */
  Hilt_RemoteControlFragment(Function1 inflate) {
    super(inflate);
  }

  /**
   * The wrapper and disableGetContextFix are set together once, and later attaches reuse them.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the component call, so if injection throws it is not retried on a later attach.
      injected = true;
      ((RemoteControlFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectFragment((RemoteControlFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When detached and disableGetContextFix is false, this returns null. When disableGetContextFix is true, it
    // returns the wrapper even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapper around the inflater, so inflated views get a context tied
    // to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
