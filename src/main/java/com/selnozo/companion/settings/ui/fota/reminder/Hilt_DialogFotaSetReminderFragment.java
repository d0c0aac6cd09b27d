/*
 * Base class for DialogFotaSetReminderFragment, a bottom sheet dialog fragment, that owns its Hilt
 * component manager and injects itself on attach. The first attach wraps the host context and
 * calls injectIfNeeded, which asks generatedComponent for the fragment component and injects once.
 * The component manager is built lazily, at most once, under a lock. getContext, the layout
 * inflater and the default view model factory all route through Hilt, so views and view models
 * resolve from this fragment's component.
 */
package com.selnozo.companion.settings.ui.fota.reminder;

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

public abstract class Hilt_DialogFotaSetReminderFragment<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked first read in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Dedicated lock object so creating the manager never contends with other locks on the fragment.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A reattach to a different activity fails here, since the existing wrapper and injected
    // fields belong to the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNeeded();
  }

  Hilt_DialogFotaSetReminderFragment(Function1<? super LayoutInflater, ? extends VB> inflate) {
    super(inflate);
  }

  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag goes up before injection, so a failed inject is not retried on a later attach.
      injected = true;
      ((DialogFotaSetReminderFragment_GeneratedInjector) generatedComponent()).inject((DialogFotaSetReminderFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once detached, report no context unless the get-context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's wrapper serves the view models listed in its key set and leaves the rest to the base
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Goes through the lazily built manager, so the first call here also creates it.
    return componentManager().generatedComponent();
  }

  // Lazily created with double-checked locking
  public final FragmentComponentManager componentManager() {
    // The second null check inside the lock stops two threads that both saw null from building two
    // managers.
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
   * Overridable hook; componentManager calls it at most once per fragment instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
