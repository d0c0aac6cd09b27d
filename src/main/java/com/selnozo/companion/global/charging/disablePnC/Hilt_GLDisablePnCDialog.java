/*
 * Base class for GLDisablePnCDialog that hooks Hilt into the dialog lifecycle. On attach it builds
 * a context wrapper bound to this dialog, then asks the fragment component to inject the dialog.
 * The injected flag limits injection to one run, even if both onAttach overloads fire. getContext
 * and onGetLayoutInflater then hand out wrapped contexts instead of the plain host context.
 */
package com.selnozo.companion.global.charging.disablePnC;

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

public abstract class Hilt_GLDisablePnCDialog<VB extends ViewBinding> extends BaseDialogFragment<VB> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_GLDisablePnCDialog(Function1<LayoutInflater, VB> inflate) {
    super(inflate);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // A second call, from the other onAttach overload, returns at once because injected is already
    // true.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Once a wrapper exists, the new activity must be the one it was built for. A retained dialog
    // reattached to a different activity fails this check.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The wrapper is built once and kept. disableGetContextFix decides whether getContext still returns
      // it after detach, when super.getContext() is null.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a nested call made during injection does nothing.
    if (!injected) {
      injected = true;
      ((GLDisablePnCDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDisablePnCDialog((GLDisablePnCDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // This returns null before attach, and after detach unless disableGetContextFix was set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a new wrapper bound to this dialog, so views inflated through it get that
    // wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
