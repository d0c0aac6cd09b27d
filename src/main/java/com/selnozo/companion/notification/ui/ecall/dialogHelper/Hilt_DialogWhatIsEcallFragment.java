/*
 * Base bottom-sheet layer for DialogWhatIsEcallFragment that owns its FragmentComponentManager and
 * injects the fragment once on attach. Either onAttach overload builds the context wrapper if it
 * is absent. inject then reaches the component through generatedComponent, which creates the
 * manager lazily under a lock. getContext and onGetLayoutInflater hand out wrappers tied to this
 * fragment. getDefaultViewModelProviderFactory routes view-model creation through the fragment
 * factory in DefaultViewModelFactories.
 */
package com.selnozo.companion.notification.ui.ecall.dialogHelper;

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

public abstract class Hilt_DialogWhatIsEcallFragment<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {

  /**
   * Built on first attach or getContext, then reused.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext returns the wrapper even while detached.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile, so a thread that sees it non-null in the unlocked check also sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  Hilt_DialogWhatIsEcallFragment(Function1<LayoutInflater, VB> function) {
    super(function);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.componentContext;
    // Rejects a reattach to a different activity while the wrapper still points at the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // The flag is set first, so a nested inject call returns without injecting twice.
      injected = true;
      ((DialogWhatIsEcallFragment_GeneratedInjector) generatedComponent()).injectDialogWhatIsEcallFragment(
          (DialogWhatIsEcallFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Not attached yet: report no context unless the get-context fix is turned off
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory instead of replacing it; view models without Hilt bindings still
    // go to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated through the clone see a context linked to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the component manager lazily through componentManager.
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked lazy creation of the component manager
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          // Only the thread that takes the lock and still sees null builds the manager; every
          // caller then gets that same instance.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * This hook is called at most once per instance, under the lock in componentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
