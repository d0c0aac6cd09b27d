/*
 * Injects a MyProfileFragment's dependencies when it attaches, and gives it a context and layout
 * inflater wrapped by FragmentComponentManager so Hilt can serve fragment-scoped bindings through
 * them. Both onAttach overloads build the wrapper first and then call inject, which runs the
 * injector at most once per instance because of the injected flag. getContext and
 * onGetLayoutInflater hand out wrapped versions. The wrapper and disableGetContextFix are set
 * together on first use and are never reset here.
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

public abstract class Hilt_MyProfileFragment<VB extends ViewBinding> extends BaseFragment<VB> {

  /**
   * Set true before the injector call, so repeated onAttach calls, including both overloads firing
   * on one attach, never inject twice.
   */
  private boolean injected = false;

  /**
   * Passes the binding factory straight to BaseFragment; being package-private, only a subclass in
   * this package can extend this class.
   */
  Hilt_MyProfileFragment(final Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
    super(bindingFactory);
  }

  /**
   * Null until ensureContextWrapper first runs; this class never clears it, so a later attach
   * reuses the same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper even after super.getContext() has become
   * null.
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
    // A wrapper left from an earlier attach must belong to this same activity; attaching one
    // instance to a different activity fails this check and throws.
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
    // Casts this to the component holder, takes its fragment component and calls the
    // MyProfileFragment injector on it; the second cast assumes the concrete subclass is
    // MyProfileFragment.
    if (!injected) {
      injected = true;
      ((MyProfileFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyProfileFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null. Return null unless disableGetContextFix was true when the
    // wrapper was made.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new wrapper around the inflater on every call instead of reusing componentContext,
    // so views inflated through it can reach the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
