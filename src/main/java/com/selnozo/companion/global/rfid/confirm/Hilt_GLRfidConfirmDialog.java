/*
 * Connects GLRfidConfirmDialog to Hilt's fragment component. On attach it wraps the host context
 * in a component ContextWrapper, then injects the dialog once through the component it gets by
 * casting itself to GeneratedComponentManagerHolder. getContext hands out that same wrapper.
 */
package com.selnozo.companion.global.rfid.confirm;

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

public abstract class Hilt_GLRfidConfirmDialog<VB extends ViewBinding> extends BaseDialogFragment<VB> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_GLRfidConfirmDialog(Function1 function) {
    super(function);
  }

  private void initializeComponentContext() {
    if (this.componentContext == null) {
      // The wrapper is built once and reused, and the fix flag is read from the same base context
      // so getContext knows how to act once that context is gone.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call inject, so this flag keeps the fields from being set a second
    // time.
    if (!this.injected) {
      this.injected = true;
      ((GLRfidConfirmDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGLRfidConfirmDialog((GLRfidConfirmDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no base context this returns null, unless disableGetContextFix is set, in which case
    // the cached wrapper is returned.
    if (super.getContext() == null && !this.disableGetContextFix)
      return null;
    initializeComponentContext();
    return this.componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the cached wrapper belongs to a different activity, because its component and
    // injected objects came from the first host.
    Preconditions.checkState((this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
