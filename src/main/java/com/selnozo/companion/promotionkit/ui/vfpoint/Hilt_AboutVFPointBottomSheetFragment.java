/*
 * Prepares the VF point bottom sheet for dependency injection as it attaches. On attach it wraps
 * the host context and then injects the fragment's fields once, through a fragment component that
 * getComponentManager creates lazily and at most once. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so later lookups reach the same component. The default view model factory is
 * routed through Hilt's fragment factory.
 */
package com.selnozo.companion.promotionkit.ui.vfpoint;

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

public abstract class Hilt_AboutVFPointBottomSheetFragment<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper and then reused. onAttach(Activity) compares its activity
   * against a new host to catch reattachment elsewhere.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set at the same moment the wrapper is built. When it is true, getContext keeps returning the
   * wrapper after the fragment detaches.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile, so the unlocked first null check in getComponentManager sees a fully published
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets the two onAttach overloads, which may both run, inject only once.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  /**
   * Uses double-checked locking. The outer check skips the lock once the manager exists, and the
   * inner check stops two threads that both saw null from each creating a manager.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected hook that getComponentManager calls at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a second attach path entering inject is skipped.
      injected = true;
      ((AboutVFPointBottomSheetFragment_GeneratedInjector) generatedComponent()).injectAboutVFPointFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws when a wrapper already exists for a different activity. For example, an instance
    // attached to activity A, detached, then attached to activity B fails here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null while detached when disableGetContextFix is false. Otherwise the wrapper is
    // built on demand.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory, so view models registered in Hilt's key set are built through the
    // component and others fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views inflated for this fragment can reach
    // the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the component manager, so inject() during attach is what usually
    // triggers it.
    return this.getComponentManager().generatedComponent();
  }

  /**
   * Package-private. The binding inflater is passed unchanged to the base bottom sheet.
   */
  Hilt_AboutVFPointBottomSheetFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }
}
