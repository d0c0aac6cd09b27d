/*
 * Base class that ties Hilt to the lifecycle of ChargingCreditPolicyBottomSheetFragment. On each
 * attach it wraps the host context once, then asks the lazily built fragment component to inject
 * the subclass, with a flag so injection runs at most once per instance. getContext and the layout
 * inflater hand out Hilt-wrapped contexts, so lookups made from views resolve through the fragment
 * component. The default ViewModel factory is routed through Hilt, so Hilt view models can be
 * created for this bottom sheet.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.policy;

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

public abstract class Hilt_ChargingCreditPolicyBottomSheetFragment<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach from the host context and kept for the fragment's life. The Activity
   * overload of onAttach compares against it to detect a second, different host.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Flipped before the inject call, so a second attach or a re-entrant call skips injection.
   */
  private boolean injected = false;

  Hilt_ChargingCreditPolicyBottomSheetFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattaching this instance to a different activity, since the wrapper and component
    // tied to the first activity would otherwise be reused.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((ChargingCreditPolicyBottomSheetFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ChargingCreditPolicyBottomSheetFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach, the framework context is null. Unless the fix flag was
    // disabled, null is reported instead of the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: once the manager is set, the volatile read skips the lock. The
    // second check inside the lock stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (lock) {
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
}
