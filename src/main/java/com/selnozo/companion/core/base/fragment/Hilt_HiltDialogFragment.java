/*
 * Base dialog fragment that injects its Hilt members when it is attached. Each onAttach overload
 * first builds a context wrapper once, then calls inject. inject takes the fragment component from
 * a lazily created component manager and hands this object to the HiltDialogFragment entry point.
 * getContext and onGetLayoutInflater return wrapped contexts, so code that uses them sees this
 * fragment's component. The injected flag stops a second attach from injecting again.
 */
package com.selnozo.companion.core.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HiltDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until first built by _ensureContextWrapper from the host context, then reused for the
   * life of the object.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read only when the wrapper is created. When true, getContext keeps returning the wrapper after
   * the host context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Double-checked locking: volatile lets other threads see the fully built manager, and lock
   * guards its single creation.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Set before the injector runs, so a reentrant call to inject returns without injecting twice.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    _ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The first attach passes because the wrapper is still null. A later attach to a different
    // activity fails here, because the wrapper is bound to the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    _ensureContextWrapper();
    inject();
  }

  Hilt_HiltDialogFragment() {
  }

  private void _ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated once, so a change to this flag after the first wrapper is built is not seen.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * @return The component manager used to inject the generated Hilt members into this fragment object.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * A method for creating the component manager. Subclasses should be override for custom
   * component manager implementations.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Inject the Hilt members into this fragment object. This method is a no-op if its already been
   * called for this particular fragment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      HiltDialogFragment_GeneratedInjector injector = ((HiltDialogFragment_GeneratedInjector) generatedComponent());
      HiltDialogFragment hiltDialogFragment = UnsafeCasts.<HiltDialogFragment>unsafeCast(this);
      injector.inject(hiltDialogFragment);
    }
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. Unless the fix is disabled, this returns null
    // instead of the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    _ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this fragment and the superclass factory to Hilt's fragment factory, which becomes
    // the default for ViewModelProvider lookups.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a new wrapper, so views inflated through it get this fragment's
    // component as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
