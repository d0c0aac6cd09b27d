/*
 * Connects GLRegisterPasswordFragment, through BaseFragment, to Hilt's fragment component. On
 * attach, either onAttach overload creates the component-aware ContextWrapper if needed and
 * injects the fragment at most once, guarded by the injected flag. getContext returns that
 * wrapper, and onGetLayoutInflater clones the inflater into a fresh wrapper, so inflated views can
 * reach the fragment's component. BaseFragment receives the view-binding inflater function
 * unchanged.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.passwordinfo;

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

public abstract class Hilt_GLRegisterPasswordFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Flipped before the injector runs, so a second inject() from the other onAttach overload, or
   * from within injection, is a no-op.
   */
  private boolean injected = false;

  /**
   * Package-private constructor: subclasses must live in this package.
   */
  Hilt_GLRegisterPasswordFragment(Function1<LayoutInflater, VB> inflater) {
    super(inflater);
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
    // Fails checkState if a wrapper already exists for a different activity than the one now
    // attaching. The first attach passes because componentContext is still null.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured once with the wrapper; later calls never refresh it, so getContext keeps the
      // value from first attach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((GLRegisterPasswordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGLRegisterPasswordFragment(((GLRegisterPasswordFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // When detached, returns null unless disableGetContextFix was set at first wrapper creation, so no
    // wrapper is ever built here from a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater anew on each call instead of reusing componentContext.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
