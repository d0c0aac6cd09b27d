/*
 * Base for CPOFilterBottomSheetFragment that hooks Hilt into the bottom sheet's lifecycle. Either
 * onAttach overload first wraps the host context in a component-aware ContextWrapper. It then
 * injects once through the fragment's entry point, taken from a lazily built
 * FragmentComponentManager. getContext and the layout inflater both hand out that wrapper, so
 * lookups resolve through the fragment's component. The default ViewModel factory is routed
 * through Hilt.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2.dialog;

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

public abstract class Hilt_CPOFilterBottomSheetFragment<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach and never cleared, so later attaches reuse it; onAttach(Activity)
   * rejects reuse with a different activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read once when the wrapper is created; it decides whether getContext keeps returning the
   * wrapper after detach.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so the unlocked read in componentManager() sees a fully built manager from other
   * threads.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Private lock object, so outside code cannot hold the monitor used for creating the manager.
   */
  private final Object lock = new Object();

  /**
   * Stops a second injection when both onAttach overloads run for the same attach.
   */
  private boolean injected = false;

  Hilt_CPOFilterBottomSheetFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectDependencies();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if an earlier attach wrapped a different activity, because the cached wrapper would
    // still point at that old activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectDependencies();
  }

  private void initContextWrapper() {
    // Only the first call builds the wrapper; later calls keep the original even if the base
    // context changed.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectDependencies() {
    if (!injected) {
      // Set before injecting, so a re-entrant call during injection does nothing.
      injected = true;
      ((CPOFilterBottomSheetFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached, returns null unless disableGetContextFix is set; otherwise the cached wrapper
    // is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so Hilt view models are created through this fragment's component,
    // with the base factory kept as fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so views inflated here can reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: after the first creation, callers take the unlocked path; the lock
    // is held only while the field is still null.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook; in this class it is called only from componentManager() under the lock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
