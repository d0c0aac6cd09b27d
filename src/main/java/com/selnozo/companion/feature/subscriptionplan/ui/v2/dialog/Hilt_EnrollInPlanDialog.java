/*
 * Base for EnrollInPlanDialog that ties Hilt injection to the dialog fragment's lifecycle. Each
 * onAttach overload makes sure a component-aware ContextWrapper exists and then calls inject().
 * inject() runs once and reaches the entry point by casting this to
 * GeneratedComponentManagerHolder, which this class does not implement itself. The runtime
 * instance must therefore implement it, or the cast throws. getContext and the inflater return
 * wrapped contexts that resolve through the fragment's component.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2.dialog;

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

public abstract class Hilt_EnrollInPlanDialog<VB extends ViewBinding> extends BaseDialogFragment<VB> {
  /**
   * Built on first attach and kept for the dialog's lifetime; a later attach with another activity
   * is rejected.
   */
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  /**
   * Ensures injection happens once even if both onAttach overloads fire.
   */
  private boolean injected = false;

  Hilt_EnrollInPlanDialog(Function1 bindingInflater) {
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
    ContextWrapper wrapper = contextWrapper;
    // Rejects a second attach to a different activity, since the cached wrapper stays bound to the
    // first.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    // Later calls keep the first wrapper and the first flag reading.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Flag is set before injecting so re-entry during injection is a no-op.
      injected = true;
      ((EnrollInPlanDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached, returns null unless disableGetContextFix is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context so inflated views can reach this dialog's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
