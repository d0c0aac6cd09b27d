/*
 * Base dialog fragment that injects EnterPasswordDialogFragment when it is attached. It wraps the
 * host context so that getContext and the layout inflater expose the fragment's own component. On
 * each attach it creates the wrapper if needed and then injects once.
 */
package com.selnozo.companion.authentication.ui.enterpassword;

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

public abstract class Hilt_EnterPasswordDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {
  /**
   * Created on the first attach and reused afterwards; getContext and the attach checks rely on
   * it.
   */
  private ContextWrapper contextWrapper;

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
    ContextWrapper wrapper = contextWrapper;
    // A fragment attached again to a different activity fails here, because its wrapper is tied to
    // the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_EnterPasswordDialogFragment(Function1<LayoutInflater, VB> bindingFactory)
  {
      super(bindingFactory);
  }
  /**
   * Must run before inject, since it reads super.getContext(), which is only non-null while
   * attached.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper is created once and kept while contextWrapper stays set. disableGetContextFix
      // stores the result of isFragmentGetContextFixDisabled.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // The flag stops a second onAttach from injecting a second time.
    if (!injected) {
      injected = true;
      ((EnterPasswordDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEnterPasswordDialogFragment((EnterPasswordDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless disableGetContextFix is set. In that case the wrapper
    // from the earlier attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware wrapper, so views inflated for this fragment see
    // its component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
