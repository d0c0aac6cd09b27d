package com.selnozo.companion.main.ui.faqlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.fragment.BaseVoiceSearchFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * Base for FaqSearchFragment that injects on attach and exposes a context wrapped for this
 * fragment.
 */
public abstract class Hilt_FaqSearchFragment<VB extends ViewBinding>
      extends BaseVoiceSearchFragment<VB> {
  /** Context wrapper created by the FragmentComponentManager for this fragment. */
  private ContextWrapper contextWrapper;

  /**
   * Both onAttach overloads call inject(); this flag keeps injection to a single run.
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
    // Past the null check the cached wrapper is returned, never the raw host context.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone resolve against this fragment's wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureContextWrapper() {
    // Created once from the first host context; disableGetContextFix is read at that same moment only.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting so a call made during injection does nothing.
      injected = true;
      // Inject the Hilt component.
      ((FaqSearchFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((FaqSearchFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  Hilt_FaqSearchFragment(Function1 functionInitializing) {
    super(functionInitializing);
  }
}
