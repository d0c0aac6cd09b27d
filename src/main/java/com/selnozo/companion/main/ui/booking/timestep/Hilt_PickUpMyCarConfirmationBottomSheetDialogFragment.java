/*
 * Base class for the pick-up confirmation bottom sheet that connects it to Hilt's fragment
 * component. The first onAttach wraps the host context in a component-aware wrapper, then injects
 * the subclass once through the PickUpMyCarConfirmationBottomSheetDialogFragment_GeneratedInjector
 * entry point. getContext, the layout inflater and the default view model factory all go through
 * that wrapper or component. The component manager is created lazily and at most once. The wrapper
 * and the injected flag are shared by both onAttach overloads, so those overloads must not inject
 * twice.
 */
package com.selnozo.companion.main.ui.booking.timestep;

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

public abstract class Hilt_PickUpMyCarConfirmationBottomSheetDialogFragment<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * volatile makes a manager assigned inside the lock fully visible to threads that read it on the
   * unlocked fast path.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against double injection when both onAttach overloads run during a single attach.
   */
  private boolean injected = false;

  Hilt_PickUpMyCarConfirmationBottomSheetDialogFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking so the manager is created only once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private ContextWrapper contextWrapper;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read when the
   * wrapper is first built; it stays false until then.
   */
  private boolean disableGetContextFix;

  /**
   * Runs only once, because later attaches reuse the first wrapper; this is why onAttach(Activity)
   * checks that the activity has not changed.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached if the wrapper was never built or the flag read false; once the
    // flag is true, the cached wrapper keeps being returned after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory so Hilt view models are created from the component,
    // with the super factory as fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // AndroidX Fragment.onAttach(Context) calls onAttach(Activity) when a host activity exists, so
    // the override below may already have injected before the next lines run.
    super.onAttach(context);
    initContextWrapper();
    injectDependencies();
  }

  protected void injectDependencies() {
    // Sets the flag before the inject call, so any nested call sees it and a single attach never
    // injects twice.
    if (!injected) {
      injected = true;
      ((PickUpMyCarConfirmationBottomSheetDialogFragment_GeneratedInjector) this.generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a new wrapper around the inflater, so inflated views get a context tied to
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reads the wrapper before initContextWrapper runs, so a first attach always passes (wrapper
    // null), and a reattach passes only when the wrapper's activity is this activity.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectDependencies();
  }
}
