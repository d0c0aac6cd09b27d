/*
 * Base class for SafetyDrivingFragment that hooks dependency injection into BaseFragment's
 * lifecycle. On the first attach it wraps the host context with one bound to the fragment
 * component, then asks SafetyDrivingFragment_GeneratedInjector to fill the fragment's fields a
 * single time. getContext hands out the same wrapper, and onGetLayoutInflater clones the inflater
 * onto a wrapper, so inflated views resolve the fragment-scoped component. The cached wrapper, the
 * context-fix flag and the injected latch persist across lifecycle calls.
 */
package com.selnozo.companion.feature.safetydriving.ui;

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

public abstract class Hilt_SafetyDrivingFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Stays null until initComponentContext runs on attach or on a getContext call with a host. It
   * is never replaced afterwards.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Visible only within the package. The binding factory is forwarded to BaseFragment as is.
   */
  Hilt_SafetyDrivingFragment(Function1 bindingFactory) {
    super(bindingFactory);
  }

  private void initComponentContext() {
    // Creating the wrapper only when none exists keeps one wrapper per instance. The flag is
    // captured from the same host context at that point.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Both onAttach overloads end in inject, and this latch keeps member injection to a single
    // run.
    if (!injected) {
      injected = true;
      ((SafetyDrivingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A fragment not yet attached has no host context. The flag defaults to false, so this returns
    // null, matching an unwrapped detached fragment.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the fragment-bound context, so views it creates can reach the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Rejects a second attach to an activity other than the one the existing wrapper came from. A
    // null wrapper means this is the first attach and passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
