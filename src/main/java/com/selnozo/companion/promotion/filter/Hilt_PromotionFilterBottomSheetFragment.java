/*
 * Abstract bottom-sheet base that owns a Hilt fragment component and injects
 * PromotionFilterBottomSheetFragment from it. Attaching builds a wrapped component context once
 * and then injects through generatedComponent. generatedComponent creates its
 * FragmentComponentManager lazily, using double-checked locking. getContext and
 * onGetLayoutInflater expose the wrapped context. getDefaultViewModelProviderFactory sends view
 * model creation through Hilt's fragment factory. The injected flag keeps injection to at most
 * once per instance, even when both onAttach overloads run.
 */
package com.selnozo.companion.promotion.filter;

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

public abstract class Hilt_PromotionFilterBottomSheetFragment<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built on first attach or first getContext call and then kept; the reattach check compares its
   * activity with the one now attaching.
   */
  private ContextWrapper componentContext;

  private boolean injected;

  private boolean disableGetContextFix;

  /**
   * Volatile, so a manager published inside the lock is seen fully built by threads that read it
   * without locking.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_PromotionFilterBottomSheetFragment(Function1<LayoutInflater, VB> inflate) {
    super(inflate);
    injected = false;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, it must belong to the activity now attaching, because the
    // cached wrapper would otherwise still point at the earlier activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple"
        + " times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same base context; it decides whether getContext returns null after detach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so any later call, including one made during
      // injection, returns at once.
      injected = true;
      ((PromotionFilterBottomSheetFragment_GeneratedInjector) generatedComponent()).injectFragment(
          (PromotionFilterBottomSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When detached, super.getContext is null; unless the fix is disabled, this returns null
    // rather than the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View model classes in Hilt's key set, such as PromotionFilterViewModel, are built from the
    // Hilt view model map; other classes fall back to the base default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned against a wrapper of itself, so inflated views can reach the fragment
    // component from their context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The unlocked check skips synchronizing once the manager is set. The second check inside the
    // lock stops two threads that both saw null from each building a manager.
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
   * Overridable hook; componentManager calls it at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
