/*
 * Base class for GlATDetailFragment that ties Hilt into the fragment lifecycle. On either onAttach
 * overload it builds a Hilt context wrapper around the host context once, then injects the
 * fragment through GlATDetailFragment_GeneratedInjector, guarded so injection does not repeat.
 * getContext hands out that wrapper instead of the host context, and onGetLayoutInflater clones
 * the inflater into a wrapper so views inflated by the fragment can also reach its component. The
 * binding function given to the constructor is passed unchanged to BaseFragment.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail;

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

public abstract class Hilt_GlATDetailFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_GlATDetailFragment(Function1 function) {
    super(function);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If the fragment is attached again to an activity other than the one behind the stored
    // wrapper, this check throws IllegalStateException, because the wrapper and the injected
    // members belong to the first activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    // Created once; later attaches keep the first wrapper and disableGetContextFix value.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // The flag is set before the inject call, so repeated attaches skip injection and the
    // fragment's members are injected at most once per instance.
    if (!injected) {
      injected = true;
      ((GlATDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((GlATDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Detached with disableGetContextFix unset gives null; otherwise the first wrapper is returned,
    // even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapper keeps the inflater's own settings while giving inflated views a
    // context that leads to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

}
