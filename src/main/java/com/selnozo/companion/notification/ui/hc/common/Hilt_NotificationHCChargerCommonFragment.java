/*
 * Hooks NotificationHCChargerCommonFragment into Hilt's fragment component. Each onAttach overload
 * first builds a Hilt context wrapper around the host context and then runs member injection, and
 * each step happens at most once per instance. getContext and onGetLayoutInflater both return
 * contexts bound to this fragment, so context lookups and views inflated by the fragment go
 * through the Hilt-aware context.
 */
package com.selnozo.companion.notification.ui.hc.common;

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

public abstract class Hilt_NotificationHCChargerCommonFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  /**
   * Guards inject, because both onAttach overloads can run for one attach and would otherwise
   * inject the members twice.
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
    // Fails if the fragment is attached again to another activity: a wrapper left from an earlier
    // attach must point to the activity passed now, because the wrapper and the injected members
    // belong to that first host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /*package*/ Hilt_NotificationHCChargerCommonFragment(Function1<LayoutInflater, VB> function) {
    super(function);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read once, alongside the wrapper, from the context of the first attach, and
      // never updated afterwards.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a throwing injection is not retried on the
      // next attach.
      injected = true;
      ((NotificationHCChargerCommonFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((NotificationHCChargerCommonFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null; unless the fix is disabled, this returns null
    // rather than the cached wrapper of the old host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper built from the inflater itself, so views inflated for
    // this fragment can reach its Hilt component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
