/*
 * Base bottom-sheet dialog fragment that owns its fragment component manager, wraps its host
 * context, and injects itself on attach. Each onAttach overload builds the context wrapper and
 * then calls inject(). inject() asks generatedComponent() for the component, and that call lazily
 * creates the FragmentComponentManager under a lock the first time. The class also installs Hilt's
 * view-model factory and rebinds getContext() and the layout inflater to wrapped contexts. Wrapper
 * and flag are set together, so getContext() and a repeated onAttach read a consistent pair.
 */
package com.selnozo.companion.voucher.filter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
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

public abstract class Hilt_VoucherFilterBottomSheetFragment<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Non-null after the first attach or getContext() call. A second onAttach checks its activity
   * against the one this wraps.
   */
  private ContextWrapper componentContext;

  /**
   * Captured alongside the wrapper. When true, getContext() returns the stored wrapper even while
   * detached.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that a thread reading a non-null value outside the lock also sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Private monitor used only to create the manager, so no outside code can hold it.
   */
  private final Object lock = new Object();

  /**
   * Ensures the injector runs once, even though both onAttach overloads call inject().
   */
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The wrapper is built before inject() so the component lookup that follows has its host
    // context.
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws IllegalStateException if the fragment is attached to a different activity than the
    // one its wrapper already holds. This keeps the component from pointing at a stale activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  Hilt_VoucherFilterBottomSheetFragment(Function1<LayoutInflater, VB> bindingFactory) {
    super(bindingFactory);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the same unwrapped context, so it reflects the host the wrapper was
      // made for.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // Unlike a cast-based lookup, this calls its own generatedComponent(), since the class
      // itself implements the holder interface.
      injected = true;
      ((VoucherFilterBottomSheetFragment_GeneratedInjector) generatedComponent()).injectVoucherFilterBottomSheetFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When detached with the flag off, this returns null as the base fragment does. With the flag
    // on, it returns the existing wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models registered with Hilt are built by their
    // injected factories, while all others fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper built from it and this fragment, so views inflated
    // through it get a fragment-linked context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the manager. Later calls reuse it, so the component returned stays
    // the same for this fragment.
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager componentManager() {
    // Fast path: once the manager exists, the lock is never taken.
    if (componentManager == null) {
      synchronized (lock) {
        // Checked again inside the lock, because another thread may have created the manager while
        // this one waited.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    // Can be overridden. Due to the double check above, componentManager() calls it at most once
    // per fragment.
    return new FragmentComponentManager(this);
  }
}
