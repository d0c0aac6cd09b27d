/*
 * Base class for UseLocationInfoBottomSheet that owns its own component. It implements
 * GeneratedComponentManagerHolder and builds a FragmentComponentManager lazily with double-checked
 * locking. onAttach wraps the context and then injects once through
 * UseLocationInfoBottomSheet_GeneratedInjector, using generatedComponent().
 * getDefaultViewModelProviderFactory() routes view-model creation through Hilt's fragment factory.
 * getContext() and onGetLayoutInflater() expose the component-aware wrapper.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location;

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

public abstract class Hilt_UseLocationInfoBottomSheet<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Created at the first attach and kept for the sheet's lifetime.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * volatile so that the unsynchronized null check in componentManager() sees a fully built
   * manager published by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * A private monitor used only by componentManager(), so no outside code can hold it and delay
   * manager creation.
   */
  private final Object lock = new Object();

  /**
   * Read and written only on attach, through injectIfNeeded().
   */
  private boolean injected = false;

  Hilt_UseLocationInfoBottomSheet(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // The wrapper is built first; injection then runs through generatedComponent(), which creates
    // the component manager on first use.
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Refuses attachment to a different activity, because the cached wrapper is never rebuilt and
    // would keep pointing at the first host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Detached with the default flag: returns null rather than the stale wrapper. A sheet never
    // attached has neither field set and likewise gets null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      // Only the first call builds the wrapper; the fix flag is read from the same context at the
      // same moment.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Protected so subclasses can trigger injection, but the flag still limits it to one run per
   * instance.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      // Set before calling the injector, so the second onAttach overload, or a re-entrant call,
      // returns without injecting again.
      injected = true;
      ((UseLocationInfoBottomSheet_GeneratedInjector) generatedComponent()).injectUseLocationInfoBottomSheet((UseLocationInfoBottomSheet) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory in Hilt's fragment factory, passing the default as the
    // delegate. View models registered with Hilt are then built with their dependencies, and
    // others fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloned onto a wrapper of the inflater itself, so views inflated inside the sheet can resolve
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * @return The component managed by this.
   */
  @Override
  public final Object generatedComponent() {
    // Delegates to the cached manager; the first call here or via componentManager() creates it.
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The unlocked check keeps later calls cheap once the manager exists, relying on the field
    // being volatile.
    if (componentManager == null) {
      synchronized (lock) {
        // Rechecked under the lock: two threads that both saw null must not each build a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. The result is cached by {@link #componentManager()}.
   */
  protected FragmentComponentManager createComponentManager() {
    // Called at most once per instance, under the lock, from componentManager().
    return new FragmentComponentManager(this);
  }
}
