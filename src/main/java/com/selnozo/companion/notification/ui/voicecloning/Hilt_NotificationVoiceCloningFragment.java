/*
 * Base fragment that sets up a wrapped context once and runs injection when attached. Both
 * onAttach overloads call initializeComponentContext before inject, so the wrapper exists before
 * the injector is asked for. getContext and onGetLayoutInflater hand out the wrapper-based context
 * in place of the plain one.
 */
package com.selnozo.companion.notification.ui.voicecloning;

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

public abstract class Hilt_NotificationVoiceCloningFragment<VB extends ViewBinding>
    extends BaseFragment<VB> {
  /**
   * Null until initializeComponentContext first runs; after that, getContext returns this same
   * wrapper every time.
   */
  private ContextWrapper componentContext;

  private boolean injected = false;
  /**
   * Read by getContext: while false, a null base context makes getContext return null instead of
   * building the wrapper.
   */
  private boolean disableGetContextFix;

  Hilt_NotificationVoiceCloningFragment(Function1<LayoutInflater, VB> inflate) {
    super(inflate);
  }

  private void initializeComponentContext() {
    // The null check keeps the first wrapper and flag for the fragment's life, so later attaches
    // reuse them.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
  }

  /**
   * Injects this fragment's dependencies once.
   */
  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a second onAttach, or a call made during injection, skips
      // it.
      injected = true;
      ((NotificationVoiceCloningFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(
          (NotificationVoiceCloningFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null; returning null here keeps callers from seeing a
    // context while detached.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
     LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
   // The inflater is cloned with a context from FragmentComponentManager.createContextWrapper, so views it inflates
   // get that context and not the base one.
   return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The condition holds on first attach, when no wrapper exists yet, or when
    // FragmentComponentManager.findActivity on the stored wrapper gives this same activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    initializeComponentContext();
    inject();
  }
}
