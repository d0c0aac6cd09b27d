/*
 * Attaches the Wi-Fi connect dialog to a Hilt fragment component. Both onAttach overloads first
 * build a component-aware ContextWrapper around the host context and then request injection. The
 * wrapper is built lazily and kept for the life of the instance, and getContext hands that same
 * wrapper to callers. onGetLayoutInflater clones the inflater around a wrapper so that inflated
 * views can reach the component. Injection goes through
 * ConnectWifiDialogFragment_GeneratedInjector and runs at most once per instance.
 */
package com.selnozo.companion.core.base.ui.widget.dialog.wifi;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.fragment.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_ConnectWifiDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {
  /**
   * Built on the first attach or getContext call and never reset. The onAttach(Activity) check
   * uses it to detect a reattach to a different activity.
   */
  private ContextWrapper componentContext;

  /**
   * Captured together with the wrapper. If it is false, getContext returns null whenever the base
   * fragment has no context.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_ConnectWifiDialogFragment(Function1 bindingInflater) {
    super(bindingInflater);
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
    // A wrapper that already exists must belong to this same activity; a different activity makes
    // checkState throw.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects the dependencies of this fragment, only once per instance.
   */
  @Override
  protected void inject() {
    if (!injected) {
      // Because the flag flips before the component call, the second onAttach overload does
      // nothing here.
      injected = true;
      ((ConnectWifiDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectConnectWifiDialogFragment((ConnectWifiDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
