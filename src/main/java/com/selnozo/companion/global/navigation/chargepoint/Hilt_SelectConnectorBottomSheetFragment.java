/*
 * Base class for SelectConnectorBottomSheetFragment that connects it to a Hilt fragment component.
 * On attach it wraps the host context, then injects the fragment once through the component
 * obtained from a lazily created FragmentComponentManager. getContext and the layout inflater
 * return wrapped contexts so that views and lookups see the component, and the default view model
 * factory is routed through Hilt's fragment factory. Subclasses pass a binding inflater to the
 * constructor, and an instance must not be reattached to a different activity.
 */
package com.selnozo.companion.global.navigation.chargepoint;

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

public abstract class Hilt_SelectConnectorBottomSheetFragment<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built lazily from the base context on the first attach or getContext call, and null until
   * then.
   */
  private ContextWrapper contextWrapper;

  /**
   * True when the get-context fix is disabled; getContext then keeps returning the cached wrapper
   * after detach instead of null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile together with the lock in componentManager() gives double-checked locking, so only
   * one manager is ever created, even across threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SelectConnectorBottomSheetFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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

  /**
   * Creates the component manager. This method can be overridden by subclasses to return a custom
   * component manager
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectIfNecessary() {
    // Setting the flag first means injection runs once, even though both onAttach overloads call
    // this method.
    if (!injected) {
      injected = true;
      ((SelectConnectorBottomSheetFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<SelectConnectorBottomSheetFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The check passes only when no wrapper exists yet or when the wrapper's activity is the one
    // now attaching.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNecessary();
  }
}
