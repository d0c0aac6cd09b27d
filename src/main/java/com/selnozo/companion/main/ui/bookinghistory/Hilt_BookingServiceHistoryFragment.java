/*
 * Wires BookingServiceHistoryFragment into Hilt's fragment component on top of BaseFragment. On
 * the first attach it wraps the host context in a wrapper backed by the fragment's component, then
 * injects once through BookingServiceHistoryFragment_GeneratedInjector. getContext returns the
 * wrapper, and onGetLayoutInflater inflates against a fresh wrapper, so lookups and views see the
 * component. The wrapper and the injected flag live per instance and are set by whichever onAttach
 * overload runs first.
 */
package com.selnozo.companion.main.ui.bookinghistory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_BookingServiceHistoryFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Created on first need from super.getContext() and then kept, so it always wraps the first
   * host.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_BookingServiceHistoryFragment(Function1<LayoutInflater, VB> inflater) {
    super(inflater);
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Compares the activity behind the cached wrapper with the new one; a mismatch means the
    // fragment outlived its first host, and the check throws.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Cached when the wrapper is made and used by getContext while the fragment is detached.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set ahead of the injection call, so a second or nested call returns at once.
      injected = true;
      ((BookingServiceHistoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // Detached means super.getContext() is null: the fragment then returns null, unless the flag
    // disables that, in which case the old wrapper comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Nullable
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps this inflater afresh, so views inflated from the clone can reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
