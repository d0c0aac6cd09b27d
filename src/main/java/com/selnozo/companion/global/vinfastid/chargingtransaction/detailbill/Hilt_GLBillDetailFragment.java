/*
 * Base class that connects Hilt to the lifecycle of GLBillDetailFragment. Each onAttach wraps the
 * host context once, then runs injection through the component reached through this instance, with
 * a flag so it happens at most once. getContext and the layout inflater return Hilt-wrapped
 * contexts, so lookups made from views go through the fragment component.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.detailbill;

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

public abstract class Hilt_GLBillDetailFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Set before the inject call, so a repeated attach or a re-entrant call does not inject again.
   */
  private boolean injected = false;

  Hilt_GLBillDetailFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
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
    // Fails if this instance is attached to a second activity while it still holds a wrapper built
    // for the first one.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Overrides the supertype's inject hook. The component is reached by casting this to
   * GeneratedComponentManagerHolder, so the runtime instance must implement that interface for the
   * cast to succeed.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((GLBillDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<GLBillDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // disableGetContextFix is only ever true after a wrapper was built, so this call never wraps a null
    // context.
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    // The inflater is cloned with its own Hilt wrapper, so views inflated for this fragment see
    // the fragment component.
    LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
