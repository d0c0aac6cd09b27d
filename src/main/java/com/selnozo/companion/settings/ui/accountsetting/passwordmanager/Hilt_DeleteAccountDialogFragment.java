/*
 * Base for DeleteAccountDialogFragment that performs Hilt field injection when the fragment
 * attaches and hands out context wrappers tied to the fragment component. Either onAttach overload
 * first builds the cached wrapper through ensureContextWrapper, then calls inject, which casts
 * this to GeneratedComponentManagerHolder to reach the
 * DeleteAccountDialogFragment_GeneratedInjector entry point. getContext returns that cached
 * wrapper, and onGetLayoutInflater clones the inflater over a new wrapper, so both context lookups
 * and inflated views resolve against the fragment component.
 */
package com.selnozo.companion.settings.ui.accountsetting.passwordmanager;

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

public abstract class Hilt_DeleteAccountDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Keeps inject to one run per instance, because both onAttach overloads call it and the platform
   * can invoke them one after the other.
   */
  private boolean injected = false;

  Hilt_DeleteAccountDialogFragment(
      Function1<? super android.view.LayoutInflater, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read together with the first wrapper creation and then reused by getContext for the rest
      // of the fragment's life.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so this returns null like a plain fragment;
    // after detach it returns null too, unless the fix is disabled, in which case the cached
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated for this fragment resolve against the
    // fragment component rather than the activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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
    // Rejects a second attach to a different activity, because the cached wrapper and the injected
    // fields belong to the first one.
    Preconditions.checkState(
        wrapper == null|| FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DeleteAccountDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((DeleteAccountDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
