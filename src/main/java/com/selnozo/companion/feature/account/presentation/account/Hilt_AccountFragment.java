/*
 * Base class for AccountFragment that wires it into Hilt. On attach it wraps the host context once
 * and then injects dependencies once through the fragment component. The component manager is
 * created lazily, and both generatedComponent and injectOnce use it. getContext and the layout
 * inflater return wrapped contexts, and view models from the default factory go through Hilt's
 * fragment factory, which is given the superclass factory.
 */
package com.selnozo.companion.feature.account.presentation.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selnozo.companion.corecompose.ComposeHostFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountFragment extends ComposeHostFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first initContext call, then reused for the fragment's whole life.
   */
  private ContextWrapper contextWrapper;

  /**
   * Guards injectOnce so that injection happens only once, even if both onAttach overloads run.
   */
  private boolean injected = false;

  /**
   * Read from the host context when the wrapper is first built. When true, getContext returns the
   * wrapper even after the base context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile, so the unlocked check in componentManager sees a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectOnce();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects attaching to a different activity: once a wrapper exists, its activity must be the
    // one now attaching.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectOnce();
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily created with double-checked locking.
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before the inject call, so a re-entrant call during injection does not
      // inject twice.
      injected = true;
      ((AccountFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment has no base context, unless the fix-disabled flag is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so that views inflated for this fragment also see
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
