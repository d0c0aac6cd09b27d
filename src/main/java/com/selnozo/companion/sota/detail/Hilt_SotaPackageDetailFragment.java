/*
 * Base for SotaPackageDetailFragment that injects the fragment's dependencies on attach and gives
 * it a wrapper context. Both onAttach overloads run initializeComponentContext before injectOnce.
 * initializeComponentContext creates the wrapper on its first call only, and the injected flag limits
 * injection to one run per instance. getContext returns the wrapper, and onGetLayoutInflater
 * clones the host inflater into the context from FragmentComponentManager.createContextWrapper. The cast in
 * injectOnce means only SotaPackageDetailFragment can extend this class.
 */
package com.selnozo.companion.sota.detail;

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

public abstract class Hilt_SotaPackageDetailFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Stays null until the first initializeComponentContext call and is never replaced afterwards, so a
   * later attach keeps the first wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Set together with the wrapper; getContext checks it before returning null for a missing
   * superclass context.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_SotaPackageDetailFragment(
      Function1<LayoutInflater, VB> bindingInflater) {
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
      // Setting the flag before injecting means a nested call made during injection skips instead
      // of injecting twice.
      injected = true;
      ((SotaPackageDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectSotaPackageDetailFragment((SotaPackageDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no superclass context and disableGetContextFix is false. In every
    // other case it ensures the wrapper exists and returns it.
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
    // Passes only on the first attach, while the wrapper is still null, or when
    // FragmentComponentManager.findActivity of the existing wrapper is the same activity. Attaching to
    // another activity fails with this message.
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
