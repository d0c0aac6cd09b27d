/*
 * Base for PrivacyPolicyDialogFragment that wraps its context and runs member injection on attach.
 * Both onAttach overloads build the wrapper when it is first needed and then call inject,
 * whose injected flag lets only the first call inject. getContext returns the wrapper, and
 * onGetLayoutInflater clones the inflater into the context that FragmentComponentManager.createContextWrapper gives.
 */
package com.selnozo.companion.authenticationkit.ui.termprivacy.vehicle;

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

public abstract class Hilt_PrivacyPolicyDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {
  /**
   * Set once by ensureComponentContext from super.getContext() and never cleared afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Stays false until ensureComponentContext runs; getContext uses it to decide whether to return
   * null.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_PrivacyPolicyDialogFragment(Function1<LayoutInflater, VB> inflate) {
    super(inflate);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When there is no host context and the flag is off, this returns null instead of building a
    // wrapper from a missing base.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so any later call from either onAttach skips
      // injection.
      injected = true;
      ((PrivacyPolicyDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectDialog((PrivacyPolicyDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The check passes when no wrapper exists yet or when FragmentComponentManager.findActivity of the
    // wrapper is this activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
