package com.selnozo.companion.map.picklocation.submit;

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

/**
 * Base class for SubmitLocationFragment that gives a BaseFragment access to Hilt's fragment
 * component. On attach it wraps the host context once in a component-aware ContextWrapper and
 * injects members once through SubmitLocationFragment_GeneratedInjector. getContext returns that
 * wrapper and onGetLayoutInflater clones the inflater with one, so views and lookups see
 * fragment-scoped bindings. The concrete fragment must implement GeneratedComponentManagerHolder,
 * or the cast in inject throws ClassCastException.
 */
public abstract class Hilt_SubmitLocationFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Created on first need and reused; its activity is checked against any later onAttach(Activity)
   * host.
   */
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  /**
   * Keeps injection to a single run across both onAttach overloads.
   */
  private boolean injected = false;
  Hilt_SubmitLocationFragment(Function1<LayoutInflater, VB> bindingFactory) {
    super(bindingFactory);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    // A null check makes repeat calls cheap and keeps the first wrapper and flag in place.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach to another activity throws here instead of reusing a wrapper bound to the
    // old host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Flipped before the injector call, so nested or later calls skip injection.
      injected = true;
      ((SubmitLocationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSubmitLocationFragment((SubmitLocationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Without an attached host, only report the wrapper when the get-context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The cloned inflater carries the wrapper, letting inflated views reach this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
