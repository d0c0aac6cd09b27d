/*
 * Adds dependency injection to the campaign filter bottom sheet. On attach it wraps the host
 * context, builds the fragment component lazily, and injects the fragment once through the
 * generated injector interface. getContext and the layout inflater both hand out wrapped contexts,
 * so views and view models resolve dependencies from the same component. Injected fields are only
 * set after onAttach runs.
 */
package com.selnozo.vehicle.campaign.filter;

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

public abstract class Hilt_CampaignFilterBottomSheetFragment<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first initContextWrapper call and reused afterwards; the Activity overload of
   * onAttach compares against it to reject attaching to a different activity.
   */
  private ContextWrapper componentContext;

  /**
   * When false, getContext returns null while the fragment has no host context instead of
   * returning the wrapper.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so a thread passing the unlocked null check sees a fully constructed manager, not a
   * partly built one.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  Hilt_CampaignFilterBottomSheetFragment(Function1 func) {
    super(func);
  }

  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (this.componentManager == null) {
      synchronized(lock) {
        if(this.componentManager == null) {
          componentManager = createComponentManager();
         }
       }
    }
    return this.componentManager;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Creates the component manager. This method can be overridden to change the creation process.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void injectOnce() {
   // Both onAttach overloads call this, so the flag stops a second inject on the same instance.
   if (!injected) {
   injected = true;
    ((CampaignFilterBottomSheetFragment_GeneratedInjector) generatedComponent()).inject((CampaignFilterBottomSheetFragment) UnsafeCasts.unsafeCast(this));
   }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets inflated views reach the fragment
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivityContext = componentContext;
    // A first attach passes because nothing is wrapped yet; a later attach must name the same
    // activity the existing wrapper holds.
    Preconditions.checkState(wrappedActivityContext == null
        || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initContextWrapper();
    injectOnce();
  }
}
