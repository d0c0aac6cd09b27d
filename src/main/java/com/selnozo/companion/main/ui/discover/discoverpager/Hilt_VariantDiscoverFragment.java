package com.selnozo.companion.main.ui.discover.discoverpager;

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
 * Base for VariantDiscoverFragment that injects on attach and exposes a context wrapped for this
 * fragment.
 */
public abstract class Hilt_VariantDiscoverFragment<VB extends ViewBinding>
      extends BaseFragment<VB> {
  /** Context wrapper created by the FragmentComponentManager for this fragment. */
  private ContextWrapper contextWrapper;

  /**
   * Guards inject() so fields are set only once, although both onAttach overloads call it.
   */
  private boolean injected;

  /** When false, getContext() returns null while the fragment has no host context. */
  private boolean disableGetContextFix;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Inject the Hilt component immediately when a Context is available.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment must not be attached again to a different Activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Inject the Hilt component immediately when the Activity is available.
    inject();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Beyond the null check the cached wrapper is handed out, never the raw host context.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses this fragment's wrapper, so inflated views see the same component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureContextWrapper() {
    // Built once from the first host context; later attaches reuse it, and disableGetContextFix is read
    // only then.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so any call made during injection skips it.
      injected = true;
      // Inject the Hilt component.
      ((VariantDiscoverFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((VariantDiscoverFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  Hilt_VariantDiscoverFragment(Function1 functionInitializing) {
    super(functionInitializing);
  }
}
