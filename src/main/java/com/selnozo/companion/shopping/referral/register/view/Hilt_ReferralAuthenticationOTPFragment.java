/*
 * Base class of ReferralAuthenticationOTPFragment, built on OtpFragment, that injects the fragment
 * on attach and serves a context tied to its component. Both onAttach overloads create the cached
 * wrapper and then call inject(), which runs once per instance because of the injected flag.
 * getContext() and onGetLayoutInflater both hand out wrapped contexts, so the fragment and the
 * views it inflates share one component.
 */
package com.selnozo.companion.shopping.referral.register.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selnozo.companion.core.utils.otp.OtpFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReferralAuthenticationOTPFragment extends OtpFragment {
  /**
   * Holds the wrapper made from the first host context; nothing here clears it, so it lives as
   * long as the fragment.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // The superclass call can already reach the Activity overload below, which builds the wrapper
    // and injects; the two calls after it then do nothing.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // No wrapper yet means a first attach and the check passes; a second attach to a different
    // activity throws, since the wrapper still wraps the first activity.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    // The wrapper and disableGetContextFix are both set only on the first call.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReferralAuthenticationOTPFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReferralAuthenticationOTPFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context and disableGetContextFix false, this returns null. Otherwise it returns
    // the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Reached when a host context exists or the fix is disabled; in the second case a detached
    // fragment still gets the wrapper it cached earlier.
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
