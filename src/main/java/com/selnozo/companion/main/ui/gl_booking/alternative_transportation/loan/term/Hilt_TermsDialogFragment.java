/*
 * Base class for TermsDialogFragment that hooks Hilt into the dialog's lifecycle on top of
 * BaseDialogFragment. Both onAttach overloads first create a Hilt context wrapper from the host
 * context, only once, and then inject the dialog through TermsDialogFragment_GeneratedInjector
 * behind a one-time flag. After that, getContext returns the wrapper rather than the host context,
 * and onGetLayoutInflater returns an inflater cloned into a wrapper tied to this fragment. The
 * constructor's binding function goes unchanged to BaseDialogFragment.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.loan.term;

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

public abstract class Hilt_TermsDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_TermsDialogFragment(Function1 function) {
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
    // A re-attach to an activity other than the one found behind the first wrapper fails this
    // check with IllegalStateException, since the wrapper and injected fields were made for the
    // earlier activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    // Built once; the wrapper and disableGetContextFix from the first attach are kept afterwards.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Setting the flag before injecting means later onAttach calls do nothing here, so the
    // dialog's fields are injected at most once for each instance.
    if (!injected) {
      injected = true;
      ((TermsDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((TermsDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context and disableGetContextFix unset this returns null; otherwise it returns the
    // first wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's settings but swaps in a context wrapper, so views the dialog
    // inflates can reach its Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

}
