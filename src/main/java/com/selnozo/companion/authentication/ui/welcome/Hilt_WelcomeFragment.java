/*
 * Base for WelcomeFragment that runs Hilt field injection when the fragment attaches and routes
 * its context and layout inflater through a component-aware context wrapper. Both onAttach
 * overloads call super first, then build the wrapper, then inject. The injected flag makes
 * injection happen at most once per instance. getContext and onGetLayoutInflater hand out wrapper
 * contexts, so views inflated by the fragment see the fragment component.
 */
package com.selnozo.companion.authentication.ui.welcome;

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

public abstract class Hilt_WelcomeFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper componentContextWrapper;

  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; the function from
   * LayoutInflater to VB goes unchanged to BaseFragment.
   */
  Hilt_WelcomeFragment(Function1<LayoutInflater, VB> bindingFactory) {
    super(bindingFactory);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach, so super.getContext() already returns the host context the
    // wrapper is built from.
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // Rejects a re-attach to a different activity: if an earlier attach left a wrapper, the
    // activity found from it must be the one passed now, or checkState throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    // Built lazily on first need; later calls keep the first wrapper and the first value of
    // disableGetContextFix.
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      // Asks the component holder for its component and uses it as the injector interface; the
      // cast assumes the concrete object is a WelcomeFragment.
      WelcomeFragment_GeneratedInjector injector = ((WelcomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectWelcomeFragment((WelcomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context this returns null, unless disableGetContextFix was set at attach, in which case
    // the stored wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inner = super.onGetLayoutInflater(bundle);
    // Each call wraps the parent inflater in a new wrapper context rather than reusing
    // componentContextWrapper.
    return inner.cloneInContext(FragmentComponentManager.createContextWrapper(inner, this));
  }
}
