/*
 * Adds Hilt injection to TempPickerBottomSheetDialogFragment on top of
 * BaseBottomSheetDialogFragment. On attach it wraps the host context with
 * FragmentComponentManager, then injects fields through a fragment component that is built lazily,
 * once. getContext and onGetLayoutInflater hand out wrapped contexts tied to this fragment. View
 * models are created through Hilt's factory. Either onAttach overload may run; the injected flag
 * limits injection to one pass.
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

public abstract class Hilt_TempPickerBottomSheetDialogFragment<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can subclass it. The inflater function goes
   * straight to the base bottom sheet.
   */
  Hilt_TempPickerBottomSheetDialogFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }

  private void initializeComponentContext() {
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      TempPickerBottomSheetDialogFragment_GeneratedInjector generatedInjector = ((TempPickerBottomSheetDialogFragment_GeneratedInjector) generatedComponent());
      TempPickerBottomSheetDialogFragment owningFragment = UnsafeCasts.unsafeCast(this);
      generatedInjector.inject(owningFragment);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while the base context is null and disableGetContextFix is false. Otherwise it
    // returns the wrapper, creating it on the first call.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory is built around the base class's factory, which is passed in.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Context setup runs before inject, the same order as in the Activity overload.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater around a wrapper of itself gives views inflated for this fragment a
    // context linked to the fragment, not only to the host.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The condition holds on first attach, when no wrapper exists yet. It also holds when the
    // existing wrapper's activity is this same activity. A different activity means the instance
    // was kept across hosts, because the wrapper is never reset.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
