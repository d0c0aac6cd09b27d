/*
 * Hooks DeliveryMethodBottomSheetFragment into a Hilt fragment component. On attach it wraps the
 * host context once and injects once, reaching the component through its own lazily built
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out component-aware wrappers.
 * getDefaultViewModelProviderFactory routes view-model creation through Hilt's fragment factory,
 * so Hilt view models requested by the dialog are built from the component.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method.method;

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

/**
 * Only DeliveryMethodBottomSheetFragment may extend this. Unlike the plain fragment base, it owns
 * its component manager and exposes it through generatedComponent().
 */
public abstract class Hilt_DeliveryMethodBottomSheetFragment<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Wraps the host context with the fragment component; null until the first attach, then reused.
   */
  private ContextWrapper componentContext;

  /**
   * Read once from the host context; when true, getContext skips its detach check and returns the
   * stored wrapper.
   */
  private boolean disableContextFix;

  /**
   * Volatile so that the unlocked first read in componentManager() sees a fully built manager
   * published by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Dedicated lock, so code that synchronizes on the fragment itself cannot block or contend with
   * manager creation.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Guards against a second injection when both onAttach overloads run for the same attach.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach must be to the same activity as the stored wrapper; a different activity
    // fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  Hilt_DeliveryMethodBottomSheetFragment(Function1 theBindingInflater) {
    super(theBindingInflater);
  }

  /**
   * Creates the component context wrapper once.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects the fragment if that has not already been done.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set first, so a second onAttach skips injection. The cast requires generatedComponent() to
      // return the injector interface.
      injected = true;
      ((DeliveryMethodBottomSheetFragment_GeneratedInjector) generatedComponent()).inject((DeliveryMethodBottomSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableContextFix) {
      // After detach super.getContext() is null, so null is returned instead of the old wrapper
      // unless the fix is disabled.
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, so Hilt view models resolve from the component and other view
    // models still use the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper lets views inflated for the dialog reach the fragment
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Every call returns the component of the same manager, so injection and later lookups share
    // one fragment component.
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager using double-checked locking.
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second null check inside the lock stops two threads that both saw null from
          // creating two managers.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    // Protected, so a subclass may supply another manager; componentManager() calls it at most
    // once per fragment.
    return new FragmentComponentManager(this);
  }
}
