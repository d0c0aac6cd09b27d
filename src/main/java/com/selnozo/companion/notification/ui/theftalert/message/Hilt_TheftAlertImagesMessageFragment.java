/*
 * Adds Hilt injection to a fragment that extends TheftAlertImagesFragment. Attach creates the
 * fragment-bound context wrapper once and then injects once through the fragment component.
 * getContext returns that cached wrapper, and onGetLayoutInflater clones the inflater around a
 * fresh wrapper per call. Because inject casts this to TheftAlertImagesMessageFragment, only that
 * type may extend this class.
 */
package com.selnozo.companion.notification.ui.theftalert.message;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selnozo.companion.notification.ui.theftalert.images.TheftAlertImagesFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TheftAlertImagesMessageFragment extends TheftAlertImagesFragment {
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A reattach to another activity fails here while a wrapper from the earlier attach is cached.
    // The first attach passes because the wrapper is still null.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null without a host context, unless the fix flag is disabled; then the cached
    // wrapper from an earlier attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The guard flips before the injector runs, so injection is attempted at most once, even if
      // it throws.
      injected = true;
      ((TheftAlertImagesMessageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectImagesMessageFragment(((TheftAlertImagesMessageFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
