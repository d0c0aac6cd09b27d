/*
 * Base class for LearMoreTransferOwnerDialogFragment that performs Hilt injection when the dialog
 * attaches. The first attach creates a context wrapper bound to this fragment and records the
 * context fix flag. inject then asks the fragment component to fill the dialog's fields, and the
 * injected flag keeps repeated attaches from injecting twice. The same wrapper backs getContext
 * and the layout inflater.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.dialog;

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

public abstract class Hilt_LearMoreTransferOwnerDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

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
    ContextWrapper wrapper = componentContext;
    // A repeat attach is accepted only when it targets the activity found behind the existing
    // wrapper; otherwise the stale wrapper would outlive its activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LearMoreTransferOwnerDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectFragment((LearMoreTransferOwnerDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  Hilt_LearMoreTransferOwnerDialogFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public Context getContext() {
    // A detached dialog reports a null context, unless the fix flag is set; in that case it keeps
    // returning the wrapper, which is created on demand if it is missing.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
