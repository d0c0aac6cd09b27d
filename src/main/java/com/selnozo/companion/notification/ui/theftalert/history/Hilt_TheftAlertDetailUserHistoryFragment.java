/*
 * Adds Hilt injection to the user history fragment. On attach it builds a context wrapper bound to
 * this fragment, then injects the fragment once through the fragment component. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups made through them resolve against that
 * component. Three fields carry state between calls: the cached wrapper, a flag read from the host
 * context, and a guard against a second injection. inject casts this to
 * TheftAlertDetailUserHistoryFragment, so only that type may extend this class.
 */
package com.selnozo.companion.notification.ui.theftalert.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selnozo.companion.notification.ui.theftalert.message.TheftAlertDetailMessageFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TheftAlertDetailUserHistoryFragment
    extends TheftAlertDetailMessageFragment {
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
    // A reattach to a different activity fails this check while a wrapper from an earlier attach
    // is still cached. On first attach the wrapper is null, so the check passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Before attach or after detach the host context is null and null is returned. If the flag
    // disables that behaviour, the code falls through and returns the cached wrapper instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read only once, from the host context current when the wrapper is first built.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so if the injector throws, injection is not
      // tried again.
      injected = true;
      ((TheftAlertDetailUserHistoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUserHistoryFragment(((TheftAlertDetailUserHistoryFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
