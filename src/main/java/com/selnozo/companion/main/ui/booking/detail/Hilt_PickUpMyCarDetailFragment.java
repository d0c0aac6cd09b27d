/*
 * Base class that adds dependency injection to PickUpMyCarDetailFragment. Both onAttach overloads
 * build a wrapped component context and then run the generated injector, always in that order.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so callers and inflated views see
 * one tied to this fragment. The componentContext, injected and disableGetContextFix fields are filled
 * on the first attach and kept for the fragment's life.
 */
package com.selnozo.companion.main.ui.booking.detail;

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

public abstract class Hilt_PickUpMyCarDetailFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper componentContext;

  /**
   * Guards inject so the injector runs at most once, even though both onAttach overloads call it.
   */
  private boolean injected = false;

  /**
   * Read by getContext; it stays false until initComponentContext first runs.
   */
  private boolean disableGetContextFix;

  Hilt_PickUpMyCarDetailFragment(Function1 inflater) {
    super(inflater);
  }

  private void initComponentContext() {
    // Builds the wrapper only once; later calls, even after a detach, keep the first wrapper and
    // flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a second attach callback skips injection entirely.
      injected = true;
      // Casts this fragment to the holder type, then casts the result of generatedComponent() to this fragment's
      // injector interface.
      PickUpMyCarDetailFragment_GeneratedInjector injector = ((PickUpMyCarDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      PickUpMyCarDetailFragment fragment = UnsafeCasts.unsafeCast(this);


      injector.inject(fragment);
    }
  }

  @Override
  public Context getContext() {
    // When detached and disableGetContextFix is false, this returns null instead of the cached wrapper;
    // with it true, a detached fragment still returns the wrapper from its first attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper built from it, so views inflated for this fragment get
    // a context tied to the fragment.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes whether this is the first attach (no wrapper yet) or the wrapper's activity matches
    // the one now given.
    Preconditions.checkState(wrappedContext == null ||FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
