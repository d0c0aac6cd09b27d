/*
 * Base for UserGuideFragment that injects dependencies when the fragment attaches and replaces its
 * Context with a component wrapper. Each onAttach overload creates the wrapper on first use via
 * ensureContextWrapper and then calls inject(), whose body runs once per instance. getContext()
 * returns that wrapper and onGetLayoutInflater() clones the inflater around one, so lookups and
 * inflated views go through the fragment's component.
 */
package com.selnozo.companion.main.ui.userguide;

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

public abstract class Hilt_UserGuideFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Built on the first attach and kept afterwards; null before any attach.
   */
  private ContextWrapper componentContext;

  /**
   * Read with the wrapper; when false, getContext() returns null whenever super.getContext() is
   * null.
   */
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
    // Passes on a first attach, when no wrapper exists; throws IllegalStateException if a later
    // attach names a different activity than the existing wrapper.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_UserGuideFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }

  private void ensureContextWrapper() {
    // Guarded so the wrapper and flag are fixed by the first call and never rebuilt.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set first, so calls to inject() made while injectFragment runs skip the injection.
      injected = true;
      ((UserGuideFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) (UnsafeCasts.unsafeCast(this))).generatedComponent()).injectFragment((UserGuideFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: a detached fragment has a null super context, and with the flag false this returns
    // null instead of the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapping this fragment's component rather than the plain host
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
