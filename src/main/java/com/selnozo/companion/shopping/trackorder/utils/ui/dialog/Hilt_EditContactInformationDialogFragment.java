/*
 * Base class that makes EditContactInformationDialogFragment injectable while keeping
 * BaseDialogFragment's view binding setup. Both onAttach overloads build a component-aware
 * ContextWrapper once, then inject the fragment a single time through
 * EditContactInformationDialogFragment_GeneratedInjector. getContext() and onGetLayoutInflater()
 * hand out wrapped contexts, so lookups and inflated views resolve against the fragment's
 * component. The three fields are filled on the attach path before the other methods rely on them.
 */
package com.selnozo.companion.shopping.trackorder.utils.ui.dialog;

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

public abstract class Hilt_EditContactInformationDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {
  /**
   * Created lazily by ensureContextWrapper and kept afterwards; null means no attach has happened
   * yet.
   */
  private ContextWrapper componentContext;

  /**
   * Read once when the wrapper is made; while this is false, getContext() reports null after the
   * base context goes away.
   */
  private boolean getContextFixDisabled;

  /**
   * Both onAttach overloads call inject(), and this flag keeps the fields from being set more than
   * once.
   */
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
    // Rejects a second attach to a different activity, because the cached wrapper was built for
    // the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_EditContactInformationDialogFragment(Function1<LayoutInflater, VB> inflaterFunction) {
    super(inflaterFunction);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Both callers run this after super.onAttach, so the wrapper is built around the attached
      // context.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a re-entrant call during injection does nothing.
    if (!injected) {
      injected = true;
      ((EditContactInformationDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((EditContactInformationDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null; with the flag false this returns null,
    // and with it true the old wrapper is still returned.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around it, so views inflated for this dialog see the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
