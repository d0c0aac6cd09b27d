package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.fragment.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * Base class for RemoteParkingInDialogFragment that injects the fragment on attach and routes its
 * context through a Hilt component wrapper. Both onAttach overloads create the wrapper on first
 * need and then call inject(), which acts once per instance. getContext() returns that wrapper,
 * and onGetLayoutInflater() returns an inflater cloned onto a new wrapper, so lookups and inflated
 * views see the fragment's component.
 */
public abstract class Hilt_RemoteParkingInDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {
  /**
   * Built once from the first base context seen; ensureContextWrapper never replaces it, so the
   * fragment keeps one wrapper for as long as it lives.
   */
  private ContextWrapper componentContextWrapper;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // On a repeat attach, the existing wrapper must belong to the same activity. A different
    // activity fails this check with the message shown, because the old wrapper would point at the
    // wrong host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // The injected flag makes this a no-op after the first time, so if both onAttach overloads run
    // during one attach, only the first one injects.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  Hilt_RemoteParkingInDialogFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
  }

  private void ensureContextWrapper() {
    if (this.componentContextWrapper == null) {
      this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same base context at the same moment as the wrapper. getContext() uses it to
      // decide what to return once the base context is gone.
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RemoteParkingInDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder)(UnsafeCasts.unsafeCast(this))).generatedComponent()).inject((RemoteParkingInDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once detached, report no context unless the context fix is in effect
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Normally a no-op, because onAttach has already built the wrapper. If getContext() is called
    // first, the wrapper is built here from the base context.
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call makes a fresh wrapper around the inflater instead of reusing
    // componentContextWrapper.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
