/*
 * Connects GLRfidCardDetailFragment, which is built on GLBasePaymentFragment, to Hilt's fragment
 * component. Attaching wraps the host context in a component ContextWrapper. It then injects the
 * fragment a single time through the component it reaches by casting itself to
 * GeneratedComponentManagerHolder. getContext and the layout inflater both work through that
 * wrapper.
 */
package com.selnozo.companion.global.rfid.rfidCardDetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.BaseViewModel;
import com.selnozo.companion.global.base.GLBasePaymentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_GLRfidCardDetailFragment<VM extends BaseViewModel, VB extends ViewBinding> extends GLBasePaymentFragment<VM, VB> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_GLRfidCardDetailFragment(Function1 function) {
    super(function);
  }

  private void initializeComponentContext() {
    if (this.componentContext == null) {
      // Only the first call builds the wrapper and reads the fix flag from the base context; later
      // calls change nothing.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // The flag is checked and set before injecting, because both onAttach overloads call inject.
    if (!this.injected) {
      this.injected = true;
      ((GLRfidCardDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGLRfidCardDetailFragment((GLRfidCardDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When the base context is null this yields null, unless disableGetContextFix is set, in which
    // case the cached wrapper is returned instead.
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
    // Throws when the cached wrapper points to another activity, because its component came from
    // the earlier host.
    Preconditions.checkState((this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
    // Views inflated through this clone can reach the fragment component through their context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
