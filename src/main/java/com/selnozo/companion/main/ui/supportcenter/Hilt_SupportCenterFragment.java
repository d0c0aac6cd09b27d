/*
 * Sits between BaseFragment and SupportCenterFragment and ties Hilt field injection to the
 * fragment lifecycle. Either onAttach overload builds a FragmentComponentManager context wrapper
 * and then runs SupportCenterFragment_GeneratedInjector once. After that, getContext returns the
 * cached wrapper, and each layout inflater is cloned onto a new wrapper.
 */
package com.selnozo.companion.main.ui.supportcenter;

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

public abstract class Hilt_SupportCenterFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper componentContext;

  /**
   * True when FragmentGetContextFix reports the fix as disabled; getContext then skips its early
   * null return.
   */
  private boolean disableGetContextFix;

  /**
   * Set before inject runs, so a second attach callback or a re-entrant call never injects twice.
   */
  private boolean injected = false;

  Hilt_SupportCenterFragment(Function1 bindingFactory) {
    super(bindingFactory);
  }

  /**
   * Builds the wrapper only on the first call, so every later call keeps the first base context
   * and flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SupportCenterFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SupportCenterFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Returns null only when there is no base context and the flag is false. Otherwise it builds the
   * wrapper if needed and returns it.
   */
  @Override
  public Context getContext() {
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * When a wrapper already exists, this checks that its activity matches the new one. The check
   * runs before initializeComponentContext, which keeps the cached wrapper rather than replacing it.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
