/*
 * Base class that ties the ReferralFirstTimeDialogFragment dialog to Hilt, on top of
 * BaseDialogFragment. On attach it wraps the host context in a fragment-component context and
 * injects the dialog at most once. getContext() and the layout inflater both hand out that wrapped
 * context, so lookups resolve through the fragment's component. inject() casts this to
 * ReferralFirstTimeDialogFragment and to a component holder, so it depends on that subclass.
 */
package com.selnozo.companion.settings.ui.accountsetting;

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

public abstract class Hilt_ReferralFirstTimeDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {
  /**
   * Null until ensureContextWrapper() first runs, then reused while the dialog instance lives.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from the host context at the moment the wrapper is built.
   */
  private boolean disableGetContextFix;

  /**
   * Keeps both onAttach overloads, or repeated attaches, from injecting the dialog more than once.
   */
  private boolean injected = false;

  Hilt_ReferralFirstTimeDialogFragment(Function1<? super LayoutInflater,? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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
    // The wrapper is cached, so a dialog re-attached to another activity would carry a stale
    // context; this check fails in that case.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for the dialog get the wrapped context, so they can reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Setting the flag first makes a re-entrant call return without a second injection.
      injected = true;
      ((ReferralFirstTimeDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((ReferralFirstTimeDialogFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // When detached, this returns null like a plain fragment; if the fix is disabled it instead
    // returns the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }
}
