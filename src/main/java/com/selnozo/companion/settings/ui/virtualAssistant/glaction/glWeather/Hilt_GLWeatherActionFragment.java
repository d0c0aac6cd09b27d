/*
 * Base for GLWeatherActionFragment that hooks Hilt into the BaseFragment lifecycle. Each onAttach
 * overload lets the superclass attach first, then builds the Hilt context wrapper once and injects
 * the fragment once through GLWeatherActionFragment_GeneratedInjector. getContext and the layout
 * inflater both hand out contexts wrapped with this fragment, and the cached wrapper and injected
 * flag are the state both overloads share.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.glWeather;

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
 * Wraps the fragment context for Hilt and injects {@link GLWeatherActionFragment} on attach.
 */
public abstract class Hilt_GLWeatherActionFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper contextWrapper;

  /**
   * Read from the host context together with the wrapper; it decides whether getContext returns
   * null once the fragment is detached.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject so the fragment is injected only once when both onAttach overloads run during
   * one attach.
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
    ContextWrapper wrapper = contextWrapper;
    // Rejects a second attach to a different activity, because the cached wrapper and the injected
    // members belong to the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_GLWeatherActionFragment(Function1<? super android.view.LayoutInflater, ? extends VB> viewBindingFactory) {
    super(viewBindingFactory);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((GLWeatherActionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((GLWeatherActionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null, and unless the fix is disabled null is returned
    // instead of the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapped with the fragment, so Hilt can resolve
    // them against the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
