/*
 * Base class for FotaFe34Fragment that ties Hilt injection to the fragment lifecycle. Either
 * onAttach overload first builds a component-aware context wrapper and then injects the fragment,
 * with the injected flag keeping this to a single run. getContext() and onGetLayoutInflater() hand
 * out that wrapper, so lookups and inflated views resolve through the fragment's component. The
 * view binding inflater function is passed straight to BaseFragment.
 */
package com.selnozo.companion.settings.ui.fota.fe34;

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

public abstract class Hilt_FotaFe34Fragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Created on the first attach or getContext() call and then reused; it is never reset.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read together with the wrapper on its first creation. While it is false, getContext() returns
   * null whenever the fragment has no host context.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject() so that a second onAttach call does not inject the fields again.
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
    // Fails when the fragment is attached to a different activity from the one its existing
    // wrapper was built for, as happens when an instance outlives its activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_FotaFe34Fragment(Function1<? super android.view.LayoutInflater, ? extends VB> function) {
    super(function);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Both values come from the host context at the first call, so an attach must happen before
      // this produces a usable wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Runs the generated member injection only once per instance.
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FotaFe34Fragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFotaFe34Fragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: after a detach, super.getContext() is null, so with the fix enabled this returns
    // null instead of the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that views inflated for this fragment see the component-aware context
    // and not the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
