/*
 * Hooks a view-binding bottom sheet dialog into dependency injection: onAttach wraps the host
 * context once and calls injectDialog, which takes the component from this object's own fragment
 * component manager and injects the dialog through it at most once. Unlike the fragments, this
 * class holds that manager itself, created lazily behind a lock. getContext, onGetLayoutInflater
 * and getDefaultViewModelProviderFactory each return component-aware objects, so lookups, inflated
 * views and view models share one scope.
 */
package com.selnozo.companion.main.ui.booking.servicestep;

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

public abstract class Hilt_ServiceTypeBottomSheetDialog<VB extends ViewBinding>
    extends BaseBottomSheetDialogFragment<VB>
    implements GeneratedComponentManagerHolder {

  private ContextWrapper contextWrapper;
  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked first read in componentManager sees a fully published manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Makes injectDialog run its injection only once, whichever onAttach overload arrives first.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectDialog();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Rejects a second attach to an activity other than the one the existing wrapper came from.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectDialog();
  }

  Hilt_ServiceTypeBottomSheetDialog(Function1 function) {
    super(function);
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectDialog() {
    if (!injected) {
      injected = true;
      ((ServiceTypeBottomSheetDialog_GeneratedInjector) generatedComponent()).injectDialog((ServiceTypeBottomSheetDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so a missing base context yields null
    // rather than a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models registered with Hilt come from this fragment's
    // component and others from the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer test skips the lock once a manager exists, and the inner
    // test stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called at most once, from inside the lock in componentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
