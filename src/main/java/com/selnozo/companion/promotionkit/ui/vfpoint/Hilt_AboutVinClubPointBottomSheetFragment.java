/*
 * Wires the VinClub point bottom sheet into dependency injection during attach. Both onAttach
 * overloads build one context wrapper and then call inject(), which injects fields a single time
 * through a lazily created fragment component. The wrapper is also served by getContext and used
 * to clone the layout inflater. View models resolve through Hilt's fragment factory, which wraps
 * the default one.
 */
package com.selnozo.companion.promotionkit.ui.vfpoint;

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

public abstract class Hilt_AboutVinClubPointBottomSheetFragment<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first initContextWrapper call and kept for the fragment's lifetime. A later
   * attach to another activity is caught by the precondition check.
   */
  private ContextWrapper contextWrapper;

  /**
   * Captured together with the wrapper and decides how getContext behaves once the fragment has no
   * host.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile, so the first, unsynchronized read in getComponentManager never sees a partly
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents double injection when onAttach(Context) and onAttach(Activity) both reach inject().
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Creates the wrapper before injection, matching the order used in the Activity overload.
    initContextWrapper();
    inject();
  }

  /**
   * The first caller creates the manager under componentManagerLock, and the second null check
   * inside the lock keeps a racing thread from replacing it.
   */
  public final FragmentComponentManager getComponentManager() {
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
   * Overridable creation hook, reached at most once through getComponentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // Marked before the injection call, so any nested or repeated attach skips a second pass.
      injected = true;
      ((AboutVinClubPointBottomSheetFragment_GeneratedInjector) generatedComponent()).injectAboutVinClubPointFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Reads the wrapper before initContextWrapper, so a wrapper left from an earlier attach to
    // another activity makes this check fail rather than be reused.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // While detached this returns null unless disableGetContextFix is true, in which case the
    // existing wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt-registered view models be built through the component, while the base factory
    // remains the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component-aware context for views inflated by this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Creates the component manager if needed, then returns its component. The cast in inject()
    // relies on this object.
    return this.getComponentManager().generatedComponent();
  }

  /**
   * Package-private constructor that forwards the binding inflater to
   * BaseBottomSheetDialogFragment.
   */
  Hilt_AboutVinClubPointBottomSheetFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }
}
