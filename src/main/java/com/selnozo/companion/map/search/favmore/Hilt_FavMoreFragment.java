/*
 * Abstract fragment base that injects FavMoreFragment through Hilt and makes its context and
 * inflater go through a wrapper bound to the fragment's component. Attaching, through either
 * onAttach overload, builds the wrapper once and then injects, with the injected flag allowing a
 * single pass. getContext returns that wrapper, and onGetLayoutInflater clones the inflater onto a
 * fresh wrapper.
 */
package com.selnozo.companion.map.search.favmore;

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

public abstract class Hilt_FavMoreFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Created from the first attached context and kept for the fragment's lifetime;
   * onAttach(Activity) compares it with each newly attached activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Captured alongside the wrapper; when true, getContext returns the wrapper even after the
   * fragment has lost its own context.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_FavMoreFragment(Function1<LayoutInflater, VB> function) {
    super(function);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Must follow super.onAttach, since the wrapper is built from super.getContext(), which has a
    // value only after attaching.
    this.ensureContextWrapper();
    this.inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    boolean sameActivity;
    // With no wrapper yet, the check passes. If the existing wrapper's activity differs from the
    // new one, the fragment was kept across hosts and checkState throws IllegalStateException.
    if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
      sameActivity = false;
    } else {
      sameActivity = true;
    }

    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureContextWrapper();
    this.inject();
  }

  private void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  @Override
  protected void inject() {
    if (!this.injected) {
      // Setting the flag first means an inject reached again during injection does nothing. The
      // casts assume this is a FavMoreFragment whose component implements
      // FavMoreFragment_GeneratedInjector; otherwise a ClassCastException is thrown.
      this.injected = true;
      ((FavMoreFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectFavMoreFragment((FavMoreFragment) UnsafeCasts.unsafeCast(this));
    }

  }

  @Override
  public Context getContext() {
    // A fragment with no context gets null here, as with a plain fragment, unless the flag is set;
    // in that case, and whenever a context exists, the wrapper is returned.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    } else {
      this.ensureContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated for this fragment therefore see a context wrapper tied to it, not the bare
    // inflater's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
