/*
 * Gives the eSIM expiry fragment an injection-aware context and injects it once. Each onAttach
 * overload creates the component context wrapper on first use, then calls inject. inject uses the
 * injected flag so only the first attach fetches the component and sets members. getContext
 * returns the wrapper rather than the host context, and onGetLayoutInflater clones the inflater
 * onto a fragment-linked wrapper.
 */
package com.selnozo.companion.notification.ui.esim;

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

public abstract class Hilt_NotificationESIMExpireFragment<VB extends ViewBinding> extends BaseFragment<VB> {

  /**
   * Created once by ensureContextWrapper and reused by getContext and the onAttach(Activity)
   * check.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext still returns the wrapper after the host context is gone.
   */
  private boolean contextFixDisabled;

  /**
   * Once true, later attaches skip injection.
   */
  private boolean injected = false;

  Hilt_NotificationESIMExpireFragment(Function1<LayoutInflater, VB> function) {
    super(function);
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
    // An existing wrapper must belong to the activity now attaching; a different one fails
    // checkState.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Uses super.getContext() because the overridden getContext returns this wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so re-entry does nothing. The runtime object must be both a
      // GeneratedComponentManagerHolder and a NotificationESIMExpireFragment for the casts to
      // hold.
      injected = true;
      ((NotificationESIMExpireFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectNotificationESIMExpireFragment((NotificationESIMExpireFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Not attached yet: report no context unless the get-context fix is turned off
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The inflater copy keeps its settings but resolves dependencies through this fragment's
    // wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
