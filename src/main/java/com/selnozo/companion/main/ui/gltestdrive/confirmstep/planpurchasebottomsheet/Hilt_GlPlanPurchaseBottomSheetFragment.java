/*
 * Adds Hilt injection to GlPlanPurchaseBottomSheetFragment and owns the fragment's component
 * manager. Either onAttach overload first builds a context wrapper, then calls inject. inject
 * reaches the injector through generatedComponent, which lazily creates a FragmentComponentManager
 * under double-checked locking. getContext and onGetLayoutInflater hand out wrapped contexts.
 * getDefaultViewModelProviderFactory routes view model creation through Hilt's fragment factory.
 */
package com.selnozo.companion.main.ui.gltestdrive.confirmstep.planpurchasebottomsheet;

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

public abstract class Hilt_GlPlanPurchaseBottomSheetFragment<VB extends ViewBinding>
    extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that a manager published under the lock by one thread is seen fully built by
   * threads that read it without the lock.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * A private lock object, so no code outside this class can contend on it.
   */
  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Throws IllegalStateException when the fragment already holds a wrapper for a different
    // activity, as happens when it is kept across reattachment.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initComponentContext();
    inject();
  }

  Hilt_GlPlanPurchaseBottomSheetFragment(Function1 bind) {
    super(bind);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      // Must use super.getContext. The overridden getContext calls this method and would recurse
      // before componentContext is assigned.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;

      // Going through generatedComponent means the first inject call also creates the component
      // manager.
      final GlPlanPurchaseBottomSheetFragment_GeneratedInjector injector = ((GlPlanPurchaseBottomSheetFragment_GeneratedInjector) generatedComponent());

      injector.injectFragment((GlPlanPurchaseBottomSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null once the host context is gone, unless the flag read at wrap time disables this,
    // in which case the existing wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initComponentContext();

    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the base factory and uses it for view models it does not
    // bind itself.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater fragmentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);

    // Each call wraps the base inflater in a new context wrapper before cloning it.
    return fragmentLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(fragmentLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The unlocked read is the fast path once the manager exists. The second check under the lock
    // stops two racing threads from each creating a manager.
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
   * Called at most once, from componentManager. Subclasses may override it to supply a
   * different manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
