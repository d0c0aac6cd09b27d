/*
 * Injects LaunchingFragment's members when the fragment attaches. The class builds on
 * BaseFragment, which takes a view-binding factory. Both onAttach overloads first build a context
 * wrapper, then inject, and each of these happens at most once. The injector comes from the
 * generatedComponent this object provides as a GeneratedComponentManagerHolder. getContext and the
 * layout inflater both hand out wrappers tied to this fragment.
 */
package com.selnozo.companion.launching.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_LaunchingFragment<VB extends ViewBinding> extends BaseFragment<VB> {

  /**
   * Built on the first attach, then reused; it is kept after detach and is never rebuilt.
   */
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  /**
   * Set before the injector call, so repeated attaches inject only once.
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
    ContextWrapper wrappedActivity = componentContext;
    // A wrapper from an earlier attach must wrap this same activity. Attaching to a different
    // activity fails with IllegalStateException.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * The binding-creating function passes straight to BaseFragment; this class never calls it
   * itself.
   */
  Hilt_LaunchingFragment(Function1<LayoutInflater, VB> withCreateVB) {
    super(withCreateVB);
  }

  private void ensureContextWrapper() {
    // Only the first call with no wrapper reads the context and the flag, so later calls keep the
    // first host's wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // disableGetContextFix holds the "fix disabled" flag, read once together with the wrapper.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LaunchingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<BaseFragment>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<LaunchingFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null and disableGetContextFix is false, so this returns null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Reached with a live host context, or after detach when the fix is disabled; either way the
    // stored wrapper is returned.
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a wrapper of itself, so views inflated for this fragment see a
    // context bound to it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
