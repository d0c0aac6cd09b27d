/*
 * Base class for the terms-and-conditions dialog that connects it to Hilt's fragment component. On
 * attach it wraps the host context once and injects the fragment's members through the component.
 * It reaches that component by casting itself to GeneratedComponentManagerHolder rather than
 * keeping a component manager of its own. getContext and the layout inflater return the wrapped
 * context, so lookups made from them reach this fragment's component.
 */
package com.selnozo.companion.authenticationkit.ui.termprivacy;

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

public abstract class Hilt_TermAndConditionDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // The superclass attach comes first so that super.getContext is available to build the
    // wrapper.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeated attach must come from the activity the wrapper already points at; otherwise
    // checkState throws, because the wrapper and injected members would belong to another host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * The inflater function is handed unchanged to the base dialog class.
   */
  Hilt_TermAndConditionDialogFragment(Function1<LayoutInflater, VB> action) {
    super(action);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both fields are filled only on the first call; later attaches keep the wrapper and the
      // flag taken from the first context.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Members are injected only once per instance.
      injected = true;
      ((TermAndConditionDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(
          ((TermAndConditionDialogFragment)UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // This returns null after detach, unless disableGetContextFix is set; in that case the cached
    // wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone see a context wrapped with the fragment, so lookups from
    // them reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
