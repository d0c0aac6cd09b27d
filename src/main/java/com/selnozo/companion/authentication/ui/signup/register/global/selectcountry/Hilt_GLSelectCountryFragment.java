/*
 * Base class for GLSelectCountryFragment that performs Hilt field injection when the fragment
 * attaches and hands out a context wrapped for the fragment's component. Either onAttach overload
 * first creates the wrapper once, then injects once, guarded by the injected flag. getContext and
 * onGetLayoutInflater expose wrapped contexts, so code using them resolves through the fragment
 * component.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.selectcountry;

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

public abstract class Hilt_GLSelectCountryFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  private boolean injected;

  Hilt_GLSelectCountryFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Must follow super.onAttach, since the wrapper and the flag are both built from
    // super.getContext(), which is set by then.
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // A fragment kept across activities would still hold a wrapper for the old activity. The check
    // fails when the activity found from that wrapper differs from the new one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    inject();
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
      // Set before injecting, so a second onAttach, or the other overload during the same attach,
      // skips injection.
      injected = true;
      ((GLSelectCountryFragment_GeneratedInjector)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((GLSelectCountryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Without a base context and without the flag set, there is nothing to wrap.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
