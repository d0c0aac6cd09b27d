/*
 * Base for SotaDashBoardFragment that injects the fragment's dependencies on attach and gives it a
 * wrapper context. Both onAttach overloads call initializeComponentContext first and then injectOnce.
 * initializeComponentContext builds the wrapper once, and the injected flag keeps injection to a
 * single run per instance. getContext returns that wrapper, and onGetLayoutInflater clones the
 * host inflater into the context from FragmentComponentManager.createContextWrapper. Injection casts this to
 * SotaDashBoardFragment, so only that subclass can extend this class.
 */
package com.selnozo.companion.sota.dashboard;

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

public abstract class Hilt_SotaDashBoardFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Null until initializeComponentContext first runs; after that it is never reassigned, so later
   * attaches keep the first wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Recorded together with the wrapper; getContext reads it to decide whether to return null when
   * the superclass has no context.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_SotaDashBoardFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector is called, so a nested call during injection returns
      // without injecting a second time.
      injected = true;
      ((SotaDashBoardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectSotaDashBoardFragment((SotaDashBoardFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when the superclass has no context and disableGetContextFix is false. Otherwise it
    // builds the wrapper if needed and returns it, even when super.getContext() is null.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The check passes only on the first attach, while the wrapper is still null, or when
    // FragmentComponentManager.findActivity of the existing wrapper is this same activity. Any other attach
    // fails with the given message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
