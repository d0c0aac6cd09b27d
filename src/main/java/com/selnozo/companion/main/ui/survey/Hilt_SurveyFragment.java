/*
 * Adds Hilt injection to a ViewBinding fragment. Either onAttach overload wraps the host context
 * once, then injects the fragment through the SurveyFragment injector at most once. getContext and
 * onGetLayoutInflater return that wrapped context instead of the host's own. The wrapper, the fix
 * flag and the injected flag are fixed by the first attach and kept afterward.
 */
package com.selnozo.companion.main.ui.survey;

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

public abstract class Hilt_SurveyFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Created on first attach and never replaced, so it keeps pointing at the activity the fragment
   * first joined.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext returns the existing wrapper even once super.getContext() has gone null,
   * for example after detach.
   */
  private boolean disableGetContextFix;

  /**
   * Prevents a repeated attach, through either overload, from injecting twice.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach must run first so super.getContext() is non-null when the wrapper is built.
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A re-attach to another activity would leave the unchanged wrapper pointing at the old one,
    // so it is rejected. A first attach, with the wrapper null, always passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                      "onAttach called multiple times with different Context! "
                      + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  Hilt_SurveyFragment(Function1 inflate) {
    super(inflate);
  }

  /**
   * Creates the component context wrapper and reads the getContext fix flag once.
   */
  private void ensureContextWrapper() {
    // The guard makes repeated calls from both overloads and getContext harmless. Later calls keep
    // the first wrapper and the first flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs. This object must be a
      // GeneratedComponentManagerHolder at runtime, or the cast throws ClassCastException.
      injected = true;
      ((SurveyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectSurveyFragment((SurveyFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // This yields null while detached unless the fix is disabled. Otherwise it ensures the wrapper
    // and returns it.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Layouts inflated through the clone get a context wrapped around this fragment, not the plain
    // inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
