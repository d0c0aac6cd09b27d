/*
 * Abstract fragment base that injects SearchLocationFragment through Hilt and hands out a context
 * bound to the fragment's component. Each onAttach overload builds the wrapper context once and
 * then injects, and the injected flag keeps injection to one pass. getContext and
 * onGetLayoutInflater both return wrapped contexts, so view inflation and lookups go through
 * FragmentComponentManager's wrapper rather than the bare host context.
 */
package com.selnozo.companion.map.search;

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

public abstract class Hilt_SearchLocationFragment<VB extends ViewBinding> extends BaseVoiceSearchFragment<VB> {
  /**
   * Built once from the first context seen after attach and reused afterwards; the Activity
   * overload of onAttach checks it against each new activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read along with the wrapper; when true, getContext keeps returning the wrapper even after the
   * fragment's own context is gone.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_SearchLocationFragment(Function1<LayoutInflater, VB> function) {
    super(function);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach because the wrapper is built from super.getContext(), which has a
    // value only once the fragment is attached.
    this.ensureContextWrapper();
    this.inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    boolean sameActivity;
    // On a first attach there is no wrapper yet, so the check passes. Reattaching to a different
    // activity finds the old wrapper still pointing at the previous one, and checkState then
    // throws IllegalStateException.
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
      this.injected = true;
      ((SearchLocationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectSearchLocationFragment((SearchLocationFragment) UnsafeCasts.unsafeCast(this));
    }

  }

  @Override
  public Context getContext() {
    // With no context and the flag false, null is returned as a plain fragment would. Otherwise
    // the wrapper is returned, created if needed, so with the flag set a detached fragment still
    // hands back its earlier wrapper.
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
    // The inflater is cloned onto a wrapper built from it, so views inflated for this fragment see
    // a context tied to the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
