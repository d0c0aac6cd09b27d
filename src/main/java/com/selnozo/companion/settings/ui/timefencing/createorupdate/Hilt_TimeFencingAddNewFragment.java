/*
 * Adds attach-time dependency injection and context wrapping to TimeFencingAddNewFragment on top
 * of BaseFragment. Either onAttach overload first makes sure componentContext holds a wrapper
 * around the fragment's base context. It then injects through the fragment component, cast to
 * TimeFencingAddNewFragment_GeneratedInjector. getContext returns that shared wrapper, and
 * onAttach(Activity) checks it against the new activity. onGetLayoutInflater clones the inflater
 * into a fresh wrapper tied to this fragment.
 */
package com.selnozo.companion.settings.ui.timefencing.createorupdate;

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

public abstract class Hilt_TimeFencingAddNewFragment<VB extends ViewBinding> extends BaseFragment<VB>
    {
  /**
   * Created lazily on the first ensureContextWrapper call and never cleared here, so a later
   * attach reuses the first wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Read once with the wrapper; when true, getContext still hands out the wrapper after the base
   * context is gone.
   */
  private boolean getContextFixDisabled;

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
    // A wrapper left from an earlier attach must belong to this same activity, since it is never
    // rebuilt and the fragment would keep the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is built before inject in both overloads, so it already exists by the time
    // injection runs.
    ensureContextWrapper();
    inject();
  }

  /**
   * Package-private, so only classes in this package can extend it; the binding inflater is passed
   * straight to BaseFragment.
   */
  Hilt_TimeFencingAddNewFragment(Function1<? super android.view.LayoutInflater, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Creates the Hilt context wrapper once, from the fragment's base context.
   */
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Inject only once, even if onAttach is called again.
      injected = true;
      ((TimeFencingAddNewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTimeFencingAddNewFragment((TimeFencingAddNewFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Without a base context, return null unless the getContext fix is disabled.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made around the cloned inflater on every call rather than reusing
    // componentContext.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }
}
