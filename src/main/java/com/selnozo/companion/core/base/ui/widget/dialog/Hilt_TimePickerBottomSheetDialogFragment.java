/*
 * Hooks Hilt field injection into the attach lifecycle of TimePickerBottomSheetDialogFragment.
 * Either onAttach overload first wraps the host context once, then asks the lazily built
 * FragmentComponentManager for the fragment component, casts it to the injector interface and
 * injects this fragment once. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * lookups and inflated views reach the fragment's component. getDefaultViewModelProviderFactory
 * routes view model creation through Hilt's factory. Subclasses pass a Function1 factory, which
 * goes unchanged to BaseBottomSheetDialogFragment.
 */
package com.selnozo.companion.core.base.ui.widget.dialog;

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

public abstract class Hilt_TimePickerBottomSheetDialogFragment<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * The Fragment Context.
   */
  private ContextWrapper componentContext;

  /**
   * Result of the get-context fix flag for the fragment's context.
   */
  private boolean disableGetContextFix;

  /**
   * The ComponentManager, created lazily.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * The lock guarding componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Whether Hilt injection has been performed.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
      super.onAttach(context);
      // The wrapper is set up before injection, so it already exists when injected code or
      // getContext runs.
      initializeContext();
      injectIfNecessary();
  }

  @Override
  public void onAttach(Activity activity) {
      super.onAttach(activity);
      // A retained fragment must not be attached to a different activity
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeContext();
      injectIfNecessary();
  }

  /**
   * Only the first call, while the wrapper is null, builds it and reads the flag. Later calls,
   * including those from getContext after detach, keep that first wrapper.
   */
  private void initializeContext() {
      if (componentContext == null) {
          componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
          disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
  }

  protected void injectIfNecessary() {
      // The flag is set before the inject call, so a nested call, or both onAttach overloads
      // running for one attach, cannot inject twice.
      if (!injected) {
          injected = true;
          ((TimePickerBottomSheetDialogFragment_GeneratedInjector) generatedComponent()).injectTimePickerFragment(UnsafeCasts.unsafeCast(this));
      }
  }

  /**
   * The constructor is package-private, so only classes in this package can extend this base.
   */
  Hilt_TimePickerBottomSheetDialogFragment(Function1 factory) {
      super(factory);
  }

  /**
   * Returns null before the first attach. After detach it also returns null unless
   * disableGetContextFix was true at attach; otherwise it returns the first wrapper.
   */
  @Override
  public Context getContext() {
      // Example: before the first attach, super.getContext() is null and disableGetContextFix is
      // still false, so this returns null. If the flag read true at attach, a detached fragment
      // still gets the old wrapper.
      if (super.getContext() == null && !disableGetContextFix) {
          return null;
      }
      initializeContext();
      return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory sits over the superclass default, which view models with no Hilt binding
      // still use.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone wraps the inflater's own context with this fragment, so views inflated here
      // resolve the fragment component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
      return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
      // Double-checked locking. The volatile field lets the unlocked read see a fully built
      // manager, and the second check under the lock stops two threads from each creating one.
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
   * Subclasses may override this to supply another manager. componentManager's locking means it
   * runs at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
  }
}
