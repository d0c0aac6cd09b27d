/*
 * Injects a MyProfileNameFragment's dependencies when it attaches, and supplies it with a context
 * and layout inflater that FragmentComponentManager wraps so Hilt can resolve fragment-scoped
 * bindings. Either onAttach overload first creates the wrapper, then calls inject, which the
 * injected flag limits to a single run per instance. getContext returns the wrapper and
 * onGetLayoutInflater returns an inflater cloned onto a fresh wrapper. componentContext and
 * disableGetContextFix are filled in together, once, and not cleared afterwards.
 */
package com.selnozo.companion.settings.ui.accountsetting.myprofile;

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

public abstract class Hilt_MyProfileNameFragment<VB extends ViewBinding> extends BaseFragment<VB> {

  /**
   * Flipped to true before the injector call, so a second onAttach, or both overloads on the same
   * attach, skips injection.
   */
  private boolean injected = false;

  /**
   * Hands the binding factory to BaseFragment unchanged; package-private, so subclasses must sit
   * in this package.
   */
  Hilt_MyProfileNameFragment(final Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
    super(bindingFactory);
  }

  /**
   * Stays null until ensureContextWrapper first runs and is never cleared here, so a later attach
   * reuses it.
   */
  private ContextWrapper componentContext;

  /**
   * If true, getContext returns the wrapper even once super.getContext() is null.
   */
  private boolean disableGetContextFix;

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = componentContext;
    // An existing wrapper must resolve to the activity now attaching; if the same instance arrives
    // with another activity the check fails and throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  // Wraps the host context once so that Hilt can resolve fragment-scoped bindings.
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Looks up the fragment component through the holder cast and calls the MyProfileNameFragment
    // injector; the unchecked cast of this relies on the subclass being MyProfileNameFragment.
    if (!injected) {
      injected = true;
      ((MyProfileNameFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyProfileNameFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. Hand back null instead of the old wrapper unless
    // disableGetContextFix is true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is created on each call rather than using componentContext, so inflated views
    // can reach the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
