/*
 * Adds dependency injection to a BaseFragment subclass. On attach it wraps the base context in a
 * fragment-bound wrapper from FragmentComponentManager. It then asks the component reached via
 * GeneratedComponentManagerHolder to inject the concrete NoCarMapFragment through injectNoCarMap.
 * getContext and the layout inflater both return wrapped contexts, so callers and inflated views
 * share the fragment-bound context.
 */
package com.selnozo.companion.feature.navigation.presentation.nocar;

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

public abstract class Hilt_NoCarMapFragment<VB extends ViewBinding> extends BaseFragment<VB> {

  /**
   * Created lazily on the first attach or getContext call and reused; it is null before either
   * happens.
   */
  private ContextWrapper contextWrapper;

  /**
   * Both onAttach overloads reach inject, so this flag confines injection to a single run.
   */
  private boolean injected = false;

  /**
   * Assigned together with contextWrapper; getContext consults it when the base context is null.
   */
  private boolean disableGetContextFix;

  Hilt_NoCarMapFragment(Function1 viewBindingFactory) {
    super(viewBindingFactory);
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if(!injected) {
      // The flag is raised before injecting, so an inject that throws is not retried.
      injected = true;
      ((NoCarMapFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNoCarMap(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      // With no base context there is nothing to wrap, so null is returned unless the flag permits
      // continuing.
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper of itself, so views inflated here get the
    // fragment-bound context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The first attach passes since the wrapper is still null; attaching again to a different
    // activity fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
