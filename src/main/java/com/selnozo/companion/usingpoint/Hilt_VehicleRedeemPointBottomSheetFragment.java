/*
 * Gives the redeem-point bottom sheet its dependency injection. Each onAttach overload wraps the
 * host context once in initContext() and then calls inject(), which injects the fragment through a
 * component that componentManager() builds lazily. getContext() and onGetLayoutInflater() hand out
 * the wrapper instead of the raw host context. The injected flag stops a second attach from
 * injecting again, and the Activity overload rejects a reattach to a different activity.
 */
package com.selnozo.companion.usingpoint;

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

public abstract class Hilt_VehicleRedeemPointBottomSheetFragment<VB extends ViewBinding>
    extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Set by the first initContext() call and then kept for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext() does not return null while the fragment is detached; the value is read
   * from the host context in initContext().
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the double-checked read in componentManager() never sees a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Makes injection happen at most once, even when onAttach runs more than once.
   */
  private boolean injected = false;

  Hilt_VehicleRedeemPointBottomSheetFragment(Function1<LayoutInflater, VB> viewBindingFactory) {
    super(viewBindingFactory);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A fragment reattached to another activity would keep a wrapper, and injected objects, bound
    // to the old one, so that case fails fast. The first attach has no wrapper yet and always
    // passes.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
        + " be retained.");
    initContext();
    inject();
  }

  /**
   * Builds the wrapper and reads disableGetContextFix only once; both fields are set together and never
   * reset.
   */
  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    // Needs an attached context, because generatedComponent() creates the component from this fragment.
    if (!injected) {
      injected = true;
      ((VehicleRedeemPointBottomSheetFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach, this returns null unless disableGetContextFix was set; otherwise it
    // returns the wrapper, not the raw context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views inflated here see the fragment's
    // component wrapper instead of the plain host context.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips the lock once the manager is set, and the
    // locked recheck stops two threads from each building one.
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
   * Overridable hook; componentManager() calls it at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
