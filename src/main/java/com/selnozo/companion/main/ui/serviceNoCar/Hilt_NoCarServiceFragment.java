/*
 * Connects Hilt member injection to a BaseFragment subclass. Either onAttach overload first builds
 * a component-aware ContextWrapper, once, and then injects the fragment through its
 * FragmentComponent entry point. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * callers and inflated views reach the fragment's Hilt component rather than the bare host
 * context. The componentContext field and the injected flag are the shared state: the wrapper is
 * built on first need, and injection runs at most once per instance, however often onAttach is
 * called.
 */
package com.selnozo.companion.main.ui.serviceNoCar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_NoCarServiceFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(
      Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach must come from the same activity as the first, because the cached wrapper
    // and the injected members are tied to that first activity. With no wrapper yet, any activity
    // passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Passes the view-binding factory unchanged to BaseFragment.
   */
  Hilt_NoCarServiceFragment(Function1 bindingFactory) {
    super(bindingFactory);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Uses super.getContext() rather than getContext(). The override below calls this method, so
      // calling it here would recurse without end.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a later onAttach finds it true and skips
      // injection.
      injected = true;
      ((NoCarServiceFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectNoCarServiceFragment((NoCarServiceFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once the host context is gone this returns null. When the flag read at wrapper creation
    // disables that behaviour, the wrapper cached during the earlier attach is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone inflates views with a wrapper around this inflater, so those views can reach the
    // fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
