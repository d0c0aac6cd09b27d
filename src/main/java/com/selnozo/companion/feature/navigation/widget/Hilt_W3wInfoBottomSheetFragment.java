/*
 * Generic base for W3wInfoBottomSheetFragment that hooks Hilt injection into the fragment
 * lifecycle. On each attach it wraps the host context once and then runs inject. inject builds a
 * FragmentComponentManager lazily under a lock and hands the fragment to
 * W3wInfoBottomSheetFragment_GeneratedInjector. getContext and onGetLayoutInflater give out the
 * wrapped context so that lookups made from this fragment can reach its component.
 */
package com.selnozo.companion.feature.navigation.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_W3wInfoBottomSheetFragment<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and kept for the life of the fragment; later attaches reuse it.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when componentContext is built, and used by getContext once the
   * fragment is detached.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so that the double-checked locking in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = this.componentContext;
    // A later attach must reach the same activity as the cached wrapper; if it does not,
    // checkState throws with the message below.
    Preconditions.checkState(wrappedActivity == null
             || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Passes the view-binding inflate function to the base class; the Hilt state is set up later, in
   * onAttach.
   */
  Hilt_W3wInfoBottomSheetFragment(Function1 inflate) {
    super(inflate);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext so that the wrapper holds the real host context and not this class's
      // own override.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach the host context is null. Without disableGetContextFix this returns null,
    // otherwise it returns the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      // If we are not allowing getContext() to return a fake (fallback) Context then just
      // return null.
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapping context lets views inflated for this fragment reach its
    // component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt-bound view models come from Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          // The second null check inside the lock stops two threads from each creating a manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((W3wInfoBottomSheetFragment_GeneratedInjector) generatedComponent()).injectW3wInfoBottomSheetFragment((W3wInfoBottomSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
