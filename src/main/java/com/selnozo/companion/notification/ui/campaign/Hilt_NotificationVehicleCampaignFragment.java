/*
 * Base for the vehicle campaign fragment that runs Hilt field injection a single time on attach
 * and supplies a context and inflater wrapped for this fragment. initComponentContext builds that
 * wrapper lazily and caches it, so every getContext, inflater and attach call shares one instance.
 * Both onAttach overloads build the wrapper before calling inject(), and the injected flag makes
 * repeat attaches skip injection.
 */
package com.selnozo.companion.notification.ui.campaign;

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

public abstract class Hilt_NotificationVehicleCampaignFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper componentContext;

  /**
   * Assigned once, from isFragmentGetContextFixDisabled, at the moment the wrapper is first built.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_NotificationVehicleCampaignFragment(Function1<LayoutInflater, VB> inflate) {
    super(inflate);
  }

  private void initComponentContext() {
    // Later calls skip this block, so the wrapper and flag never change once set.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marking first means a repeat or re-entrant call to inject() returns without injecting
      // again.
      injected = true;
      ((NotificationVehicleCampaignFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCampaignFragment((NotificationVehicleCampaignFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: before the wrapper exists the flag is false and a detached fragment returns null;
    // once built with a true flag, a detached fragment still returns the cached wrapper.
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
    // The cloned inflater carries a context wrapped for this fragment instead of the plain one
    // from the superclass.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes when no wrapper exists yet, or when the existing wrapper's activity equals the new
    // one; a retained fragment attached to a different activity fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
