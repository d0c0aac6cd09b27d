/*
 * Gives CarDetailFragment a Hilt component context and injects its fields on attach. Each onAttach
 * overload first ensures the wrapper exists, then calls inject(), which reaches the fragment
 * component through CarDetailFragment_GeneratedInjector. getContext and onGetLayoutInflater both
 * hand out component-aware contexts, so inflated views and context lookups go through that
 * component. componentContext and the injected flag are shared state that keep the wrapper and the
 * injection to one each per instance.
 */
package com.selnozo.vehicle.cardetail;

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

public abstract class Hilt_CarDetailFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Built lazily and then kept; it is still null before the first attach.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Flipped before the injector call, so repeated attach calls never inject twice.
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
    // Check if the fragment has already been passed an incompatible context
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Reached only after the precondition above has passed, so a kept wrapper is known to match
    // this activity.
    inject();
  }

  /**
   * Package-private constructor that forwards the view-binding inflate function to BaseFragment.
   */
  Hilt_CarDetailFragment(Function1 inflate) {
    super(inflate);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Reads super.getContext() to wrap the host's own context; calling the overridden getContext
      // here would recurse back into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CarDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectCarDetailFragment(UnsafeCasts.<CarDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
      // Detached and fix enabled returns null; with the fix disabled, the earlier wrapper is
      // returned even without a host.
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureContextWrapper();
      return componentContext;

  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater into a component context so views inflated through it use the fragment's
    // bindings.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
