/*
 * Base class for the terms-and-policy bottom sheet that connects it to Hilt's fragment component.
 * On attach it wraps the host context once, then injects the fragment's members through a
 * component taken from a lazily built FragmentComponentManager. getContext and the layout inflater
 * hand out the wrapped context, so lookups made from them resolve through this fragment. Default
 * view model creation goes through Hilt's fragment factory, which finds view models registered in
 * the view-model key set.
 */
package com.selnozo.companion.authenticationkit.ui.termprivacy;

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

public abstract class Hilt_GLTermAndPolicyBottomSheetDialogFragment<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Context returned by getContext; it wraps the base context together with this fragment, so
   * component lookups start from here.
   */
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  /**
   * Built lazily under lock by getComponentManager; it is volatile so that the unlocked read sees
   * a fully published manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // The superclass attach runs first so that super.getContext is set before the wrapper is built
    // from it.
    super.onAttach(context);
    ensureContextWrapper();
    injectInternal();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeated attach passes only if it targets the activity the existing wrapper already
    // belongs to; any other activity makes checkState throw, since the wrapper and injected
    // members belong to the first host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectInternal();
  }

  /**
   * The inflater function is passed unchanged to the base bottom sheet class.
   */
  Hilt_GLTermAndPolicyBottomSheetDialogFragment(Function1<LayoutInflater, VB> action) {
    super(action);
  }

  /**
   * This runs once per instance. Later attaches reuse the first wrapper, and disableGetContextFix keeps
   * the value read from the first base context.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectInternal() {
    if (!injected) {
      // Members are injected only once per instance.
      injected = true;
      ((GLTermAndPolicyBottomSheetDialogFragment_GeneratedInjector) generatedComponent()).inject(
          ((GLTermAndPolicyBottomSheetDialogFragment)UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // After detach the base context is null. Then null is returned, unless disableGetContextFix is set,
    // in which case the cached wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory, so Hilt's factory creates registered view models and
    // leaves the others to the default.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper around the inflater's context, so views inflated with it can
    // reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // injectInternal casts this component to the fragment's injector interface.
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // The first check skips the lock once the manager exists; the second check, inside the lock,
    // stops two threads from each building one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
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
   * Protected so that a subclass can supply another manager; getComponentManager calls it at most
   * once and caches the result.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
