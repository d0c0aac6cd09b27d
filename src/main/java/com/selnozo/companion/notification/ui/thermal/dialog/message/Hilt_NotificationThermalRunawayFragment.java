/*
 * Gives a plain fragment base a Hilt context wrapper and injects it once when it first attaches.
 * onAttach(Context) and onAttach(Activity) both create the wrapper lazily and then call inject.
 * inject looks up the NotificationThermalRunawayFragment entry point on the component this
 * fragment holds. getContext hands back the cached wrapper, and onGetLayoutInflater clones the
 * inflater around a fresh wrapper, so inflated views resolve through the fragment component.
 */
package com.selnozo.companion.notification.ui.thermal.dialog.message;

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

public abstract class Hilt_NotificationThermalRunawayFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Built once by ensureContextWrapper and kept afterwards. onAttach(Activity) uses it to detect
   * reattachment to another activity.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_NotificationThermalRunawayFragment(Function1<LayoutInflater, VB> bindingFactory) {
    super(bindingFactory);
  }

  @Override
  public Context getContext() {
    // This returns null while detached, unless disableGetContextFix was set at an earlier attach. In
    // that case the cached wrapper keeps being returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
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
    ContextWrapper wrappedActivity = componentContext;
    // When there is already a wrapper, its underlying activity must be the one now attaching, or
    // this check fails rather than keep a stale wrapper.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is taken from the base context at wrapper creation and not rechecked, so later
      // attaches do not change it.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The new wrapper is built around the inflater rather than reusing componentContext, and each
    // call creates another one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a failed injection is not attempted again on
      // a later attach.
      injected = true;
      ((NotificationThermalRunawayFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotificationThermalRunawayFragment((NotificationThermalRunawayFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
