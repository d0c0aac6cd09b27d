/*
 * Base class that ties AccountInfoDetailFragment to Hilt. On attach it wraps the host context in a
 * fragment-component context and injects the fragment at most once. getContext() and the layout
 * inflater both return that wrapped context, so lookups made through them resolve against the
 * fragment's component. inject() casts this to AccountInfoDetailFragment and to a component
 * holder, so only that subclass can use this base.
 */
package com.selnozo.companion.settings.ui.accountsetting;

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

public abstract class Hilt_AccountInfoDetailFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Stays null until ensureContextWrapper() first runs, then is cached for the life of the
   * instance.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context in the same step that builds the wrapper.
   */
  private boolean disableGetContextFix;

  /**
   * Keeps the two onAttach overloads, or a repeated attach, from injecting twice.
   */
  private boolean injected = false;

  Hilt_AccountInfoDetailFragment(Function1<? super LayoutInflater,? extends VB> bindingInflater) {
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
    // The cached wrapper is kept across attaches, so re-attaching to a different activity fails
    // this check instead of reusing a stale context.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone inflates views against the wrapped context, so those views see the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a call that re-enters here returns without injecting.
      injected = true;
      ((AccountInfoDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((AccountInfoDetailFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // While detached, this returns null as a plain fragment does; with the fix disabled it falls
    // through and returns the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }
}
