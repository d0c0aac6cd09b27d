/*
 * Base class for SotaPageFragment that connects the fragment to Hilt. It wraps the host context in
 * a fragment component context and injects the fragment's members on attach. getContext, both
 * onAttach overloads and onGetLayoutInflater all go through initializeComponentContext, so the wrapper
 * is created on first use and then shared. injectOnce depends on the injected flag so that
 * injection runs at most once per instance, even when both attach callbacks fire.
 */
package com.selnozo.companion.sota.page;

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

public abstract class Hilt_SotaPageFragment<VB extends ViewBinding> extends BaseFragment<VB> {

  /**
   * Set only by initializeComponentContext and never cleared, so it keeps wrapping the context that was
   * present when it was first created.
   */
  private ContextWrapper componentContext;

  /**
   * Read together with componentContext. When true, getContext returns the wrapper even after the
   * fragment's own context has become null.
   */
  private boolean disableGetContextFix;

  /**
   * Stops the onAttach(Context) and onAttach(Activity) paths from each running injection on the
   * same instance.
   */
  private boolean injected = false;

  /**
   * @see BaseFragment#BaseFragment(Function1)
   */
   Hilt_SotaPageFragment(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
    super(bindingFactory);
  }

  /**
   * The null check makes later calls no-ops, which is why every lifecycle path can call this
   * without replacing the existing wrapper.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // The flag is set before inject runs, so a re-entrant call made during injection cannot inject
    // a second time.
    if (!this.injected) {
      this.injected = true;
      ((SotaPageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((SotaPageFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Returns null while the fragment has no context, unless the fix flag is set. Otherwise it
   * returns the wrapper, creating it if needed.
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
    // Cloning the inflater with a component-aware wrapper lets views inflated for this fragment
    // resolve through the fragment's component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails on a second attach to a different activity. The condition passes when no wrapper
    // exists yet, or when the wrapper's activity is the one now supplied.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
