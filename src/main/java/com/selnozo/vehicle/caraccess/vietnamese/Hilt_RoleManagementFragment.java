/*
 * Wires RoleManagementFragment into Hilt. On attach it builds a component-aware wrapper around the
 * host context once, then asks the fragment's component to inject the fragment at most once. Both
 * getContext and the layout inflater hand out that wrapper rather than the raw context, so lookups
 * made through them reach the fragment's component. The wrapper and the injected flag are the
 * shared state. ensureContextWrapper has to run before getContext can return the wrapper.
 */
package com.selnozo.vehicle.caraccess.vietnamese;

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

public abstract class Hilt_RoleManagementFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper componentContext;

  private boolean getContextFixDisabled;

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
    ContextWrapper wrapper = componentContext;
    // If a wrapper already exists from an earlier attach, its activity must be the one passed in
    // now; otherwise checkState throws instead of reusing a wrapper tied to another activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_RoleManagementFragment(Function1<LayoutInflater, VB> bindingFactory) {
    super(bindingFactory);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // The wrapper is built once and kept for later attaches, which is why the activity check
      // compares against it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // The Context overload of onAttach can also lead to the Activity overload, so both may call
    // inject; the flag keeps the component from injecting twice.
    if (!injected) {
      injected = true;
      ((RoleManagementFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRoleManagementFragment((RoleManagementFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With the fix flag enabled, a detached fragment returns null. With it disabled, the cached
    // wrapper is returned even when the base context is null.
    if ((super.getContext() == null) && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this cloned inflater see the wrapped context, so they resolve against
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
