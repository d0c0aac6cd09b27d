/*
 * Base class that connects GlShowRoomProvinceFragment to Hilt. On attach it builds a context
 * wrapper tied to this fragment, then has GlShowRoomProvinceFragment_GeneratedInjector fill its
 * fields once. getContext and onGetLayoutInflater return that wrapper, so lookups and inflation
 * from the fragment's context resolve against the fragment's component. ensureContextWrapper
 * creates the wrapper lazily, so it is ready whichever of these runs first.
 */
package com.selnozo.companion.main.ui.glcomplaint.showroom;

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

public abstract class Hilt_GlShowRoomProvinceFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Built once from the first attached context and kept afterwards; nothing here resets it on
   * detach.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from the base context when the wrapper is built. When true, getContext hands out the
   * wrapper even while super.getContext() is null.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_GlShowRoomProvinceFragment(Function1 bindingFactory) {
    super(bindingFactory);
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
    // Rejects attaching to a second activity: an existing wrapper must wrap the activity now
    // passed in, otherwise checkState fails with the message below.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both fields are set together and only on the first call, so this flag comes from the first
      // attached context.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Guards against filling fields twice, because both onAttach overloads call inject.
    if (!injected) {
      injected = true;
      ((GlShowRoomProvinceFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGlShowRoomProvinceFragment((GlShowRoomProvinceFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment returns null, as the base class would, instead of
    // the kept wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a fragment-tied wrapper so views inflated for this fragment
    // can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
