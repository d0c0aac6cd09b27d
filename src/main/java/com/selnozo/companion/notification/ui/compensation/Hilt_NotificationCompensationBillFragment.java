/*
 * Gives NotificationCompensationBillFragment a wrapped component context and runs its member
 * injection once. On attach it first builds the context wrapper and then injects. getContext and
 * the layout inflater both hand out wrapped contexts, so lookups and inflated views go through the
 * fragment's component.
 */
package com.selnozo.companion.notification.ui.compensation;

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

public abstract class Hilt_NotificationCompensationBillFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Created on the first attach or getContext call and then reused; it wraps the host context that
   * the superclass returns.
   */
  private ContextWrapper componentContext;

  /**
   * Holds the FragmentGetContextFix flag, read at the same time the wrapper is built; until then
   * it is false.
   */
  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject, so this flag keeps the injector from running more than
   * once.
   */
  private boolean injected = false;

  Hilt_NotificationCompensationBillFragment(Function1<LayoutInflater, VB> viewBindingFactory) {
    super(viewBindingFactory);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotificationCompensationBillFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(UnsafeCasts.<NotificationCompensationBillFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before any attach, disableGetContextFix is still false, so a fragment with no host returns null
    // instead of a wrapper around null.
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapper means views inflated for this fragment see a context
    // tied to its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On a first attach there is no wrapper yet, so the condition holds; on a later attach the
    // wrapper's activity must match the new one.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
