/*
 * Base class that connects GlComplaintPageFragment to Hilt. On attach it builds a context wrapper
 * tied to this fragment, then has GlComplaintPageFragment_GeneratedInjector fill its fields once.
 * getContext and onGetLayoutInflater hand out that wrapper, so lookups and inflation made from the
 * fragment's context resolve against the fragment's component. ensureContextWrapper builds the
 * wrapper lazily, so it exists before either method needs it.
 */
package com.selnozo.companion.main.ui.glcomplaint.page;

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

public abstract class Hilt_GlComplaintPageFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Built once from the first attached context and reused after that; nothing here clears it on
   * detach.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the base context at the moment the wrapper is built. When true, getContext returns
   * the wrapper even while super.getContext() is null.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_GlComplaintPageFragment(Function1 bindingFactory) {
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
    // Rejects attaching to a second activity: if a wrapper already exists, the activity found
    // inside it must be the one now passed in, or checkState fails with the message below.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both fields are set together and only on the first call, so this flag reflects the context
      // from the first attach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Guards against filling fields twice, since each onAttach overload calls inject.
    if (!injected) {
      injected = true;
      ((GlComplaintPageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGlComplaintPageFragment((GlComplaintPageFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment returns null, as the base class would, rather than
    // a stale wrapper.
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
