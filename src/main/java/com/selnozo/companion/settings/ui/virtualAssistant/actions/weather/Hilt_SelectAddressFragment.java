/*
 * Base for SelectAddressFragment that wires it into Hilt. Both onAttach overloads wrap the host
 * context in a component-aware wrapper and then run field injection. getContext hands out that
 * wrapper instead of the raw context, and onGetLayoutInflater clones the inflater into a wrapper
 * of its own, so views inflated by the fragment can reach the same component. The wrapper and the
 * injected flag are set once and kept for the fragment's lifetime.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.weather;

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

public abstract class Hilt_SelectAddressFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Null until the first attach, then reused for every later getContext call.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, when the wrapper is built; when true, getContext keeps returning the wrapper even
   * after the base context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Lets inject run its body only once, even though both onAttach overloads call it.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperActivity = componentContext;
    // Fails if a wrapper already exists and belongs to a different activity, which happens when
    // the fragment is attached again to a new host.
    Preconditions.checkState((wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_SelectAddressFragment(Function1<? super android.view.LayoutInflater, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  // Wraps the fragment's context once so that Hilt can resolve its component from it.
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      // The flag is read from the same base context at the moment the wrapper is created, and it
      // is not refreshed later.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if(!injected) {
      // The flag is set before the injector call, so if injection throws, a later call does not
      // retry it.
      injected = true;
      ((SelectAddressFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((SelectAddressFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach the base context is null, and unless the fix is disabled this returns null
    // instead of the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around it, so views inflated through it see the
    // fragment's component.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }
}
