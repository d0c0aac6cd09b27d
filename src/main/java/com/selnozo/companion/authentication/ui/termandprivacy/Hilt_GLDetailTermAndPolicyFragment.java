/*
 * Base class for GLDetailTermAndPolicyFragment that wires it into Hilt while it attaches. On
 * attach it wraps the host context in a component context, then injects the fragment once through
 * GLDetailTermAndPolicyFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out
 * that wrapped context so inflated views see the fragment's component. The injected flag and the
 * once-created wrapper make repeated attach calls harmless while the activity stays the same.
 */
package com.selnozo.companion.authentication.ui.termandprivacy;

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

public abstract class Hilt_GLDetailTermAndPolicyFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Set before injecting so later onAttach calls skip it; never reset, so an instance is injected
   * once in its lifetime.
   */
  private boolean injected = false;

  Hilt_GLDetailTermAndPolicyFragment(Function1<LayoutInflater, VB> inflater) {
    super(inflater);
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
    ContextWrapper wrapper = componentContext;
    // Passes only when no wrapper exists yet or FragmentComponentManager.findActivity(wrapper) is this
    // activity. A fragment attached to another activity after the first fails here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Runs only on the first call; the flag is read from the same base context so both reflect
      // the first attachment.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((GLDetailTermAndPolicyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGLDetailTermAndPolicyFragment((GLDetailTermAndPolicyFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once the base context is gone and the fix is enabled, null is returned rather than the old
    // wrapper; with the fix disabled the old wrapper is still handed out.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper so views inflated for this fragment resolve through its
    // component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
