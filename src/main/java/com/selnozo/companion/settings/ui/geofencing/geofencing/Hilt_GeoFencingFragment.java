/*
 * Abstract base for GeoFencingFragment, which inject casts this to, adding Hilt injection on top
 * of BaseFragment's view binding. On attach it first builds a context wrapper tied to the
 * fragment's component, then injects once through GeoFencingFragment_GeneratedInjector. getContext
 * returns that wrapper, and onGetLayoutInflater clones the inflater onto a new one, so code and
 * views using the fragment's context reach its component.
 */
package com.selnozo.companion.settings.ui.geofencing.geofencing;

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

public abstract class Hilt_GeoFencingFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Created on the first attach or getContext call and then kept for the fragment's lifetime.
   */
  private ContextWrapper componentContextWrapper;

  /**
   * Read from the host context when the wrapper is created; when true, getContext returns the
   * wrapper even while detached.
   */
  private boolean disableGetContextFix;

  /**
   * Makes injection happen only once, even if both onAttach overloads run.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Deprecated
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the wrapper already exists for a different activity, since the wrapper and injected
    // members belong to the first host.
    Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Package-private, so only classes in this package can extend it; provider is passed on to
   * BaseFragment.
   */
  Hilt_GeoFencingFragment(Function1<LayoutInflater, VB> provider) {
    super(provider);
  }

  @Override
  public Context getContext() {
    // Detached with the fix enabled: returns null, as a plain fragment would.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  private void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper, so a later context does not change it.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects this fragment's members once, through its generated component.
  @Override
  protected void inject() {
    // The flag is set before injection runs, so later attaches skip it.
    if (!injected) {
      // This is a known unsafe cast, but is safe in the only correct use case:
      // TestFragment extends Hilt_TestFragment
      injected = true;
      ((GeoFencingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject(UnsafeCasts.<GeoFencingFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context tied to its component rather than the bare
    // host context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }
}
