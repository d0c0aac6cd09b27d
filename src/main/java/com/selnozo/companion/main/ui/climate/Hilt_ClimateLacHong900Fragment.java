/*
 * Serves as the injecting base of ClimateLacHong900Fragment, placed on top of
 * ClimateVFe35Fragment. On attach it builds one component context wrapper from the host context
 * and then injects the fragment once through ClimateLacHong900Fragment_GeneratedInjector.
 * getContext and the layout inflater hand out wrapped contexts tied to this fragment.
 */
package com.selnozo.companion.main.ui.climate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ClimateLacHong900Fragment extends ClimateVFe35Fragment {
  private ContextWrapper componentContextWrapper;

  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject, so this flag turns every call after the first into a
   * no-op.
   */
  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ClimateLacHong900Fragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLacHong900Fragment((ClimateLacHong900Fragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // disableGetContextFix stays false until the wrapper is first built, so before any attach a null
    // base context always gives null; once it is set true, a detached fragment keeps returning the
    // cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
