/*
 * Base class that a Hilt fragment extends to get dependency injection. It wraps the host context
 * in a component-aware ContextWrapper. Attach triggers injection through the generated injector,
 * and the injected flag makes that happen at most once. getContext and the layout inflater expose
 * the wrapper, so views and lookups resolve against the fragment's component. Both onAttach
 * overloads call ensureComponentContext before inject, because the component is reached through
 * this wrapper.
 */
package com.selnozo.companion.authentication.ui.customersupportinfo;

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

public abstract class Hilt_CustomerSupportInfoFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseFragment<VB> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_CustomerSupportInfoFragment(Function1<LayoutInflater, VB> binder) {
    super(binder);
  }

  /**
   * Creates the wrapper only once; later calls keep the first wrapper and the flag read alongside
   * it.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // The guard matters because both onAttach overloads can run for one attach, and injecting
    // twice would replace already-set fields.
    if (!injected) {
      injected = true;
      // The injector comes from the component manager reached through generatedComponent(), cast to this fragment's
      // entry point interface.
      CustomerSupportInfoFragment_GeneratedInjector injector = ((CustomerSupportInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      CustomerSupportInfoFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.injectFragment(fragment);
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the fix flag read from the context disables this; the
    // flag stays false until a wrapper has been created.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so that views inflated by this fragment see the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper lastContext = componentContext;
    // The check passes on first attach, when no wrapper exists, or when the old wrapper belongs to
    // this same activity; reattaching to another activity fails it.
    Preconditions.checkState(lastContext == null || FragmentComponentManager.findActivity(lastContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
