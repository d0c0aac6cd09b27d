/*
 * Abstract base for NotificationBugReportFragment that supplies a wrapped context and runs member
 * injection once. Both onAttach overloads call initComponentContext and then injectFragment, so
 * the wrapper always exists before injection starts. The wrapper is built on first need and reused
 * by getContext, and the injected flag makes every later attach skip injection.
 * onGetLayoutInflater clones the inflater so that views inflate under a wrapped context.
 */
package com.selnozo.companion.notification.ui.supportrequest;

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

/**
 * Hilt base class that wraps the fragment context and injects NotificationBugReportFragment
 * once it is attached.
 */
public abstract class Hilt_NotificationBugReportFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Built once from super.getContext() and then reused; because it outlives a single attach, a
   * second attach is compared against it.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_NotificationBugReportFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);

  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on the first attach, when no wrapper exists yet, or when the existing
    // wrapper's activity is the one now being attached.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initComponentContext();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // Returns null while there is no host context unless the flag taken from
    // FragmentGetContextFix.isFragmentGetContextFixDisabled is set; otherwise the wrapper is built if needed and returned
    // instead of the raw context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  private void initComponentContext() {
    // The null guard means the wrapper and the flag are computed once, from whatever host context
    // exists on the first call.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),  /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void injectFragment() {
    // The flag is set before the injector call, so a repeated onAttach never injects a second
    // time.
    if (!injected) {
      injected = true;
      ((NotificationBugReportFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotificationBugReportFragment((NotificationBugReportFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
