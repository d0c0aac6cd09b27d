/*
 * Base for EnrollRequestSentDialog that connects Hilt injection to the dialog fragment's
 * lifecycle. Attaching through either onAttach overload builds a component-aware ContextWrapper
 * once and then calls inject(). inject() gets the entry point by casting this to
 * GeneratedComponentManagerHolder, an interface this class does not declare, so the concrete
 * instance has to provide it. getContext and onGetLayoutInflater hand out wrapped contexts tied to
 * the fragment's component.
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

public abstract class Hilt_EnrollRequestSentDialog<VB extends ViewBinding> extends BaseDialogFragment<VB> {
  /**
   * Cached from the first attach and never reset; the onAttach(Activity) check refuses a different
   * activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Captured at wrapper creation; when true, getContext returns the wrapper even while detached.
   */
  private boolean disableGetContextFix;

  /**
   * Keeps repeated onAttach calls from injecting twice.
   */
  private boolean injected = false;

  Hilt_EnrollRequestSentDialog(Function1 bindingInflater) {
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
    // Throws when an earlier wrapper belongs to another activity, because reusing it would keep
    // pointing at the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    // Only the first call creates the wrapper and reads the flag.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marked before the injection call so a nested call returns without injecting again.
      injected = true;
      ((EnrollRequestSentDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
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
    // Inflating through the wrapped clone lets views find this dialog's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
