/*
 * Base class for TrackingRSAWebviewFragment that ties Hilt injection to the fragment lifecycle.
 * Either onAttach overload first creates the component context wrapper, then injects the fragment
 * once through TrackingRSAWebviewFragment_GeneratedInjector. getContext hands out that wrapper
 * instead of the raw context. onGetLayoutInflater clones the inflater onto a wrapper so inflated
 * views see the fragment's component. The three fields are shared state, set on the first attach
 * and read by every later call.
 */
package com.selnozo.companion.main.ui.rsa.tracking;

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

public abstract class Hilt_TrackingRSAWebviewFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Created lazily by initializeComponentContext; null means no attach or getContext call has created
   * it yet.
   */
  private ContextWrapper componentContext;

  /**
   * Read together with componentContext; when true, getContext returns the cached wrapper even
   * after the base context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Guards injectOnce, so injection happens only once even when both onAttach overloads run.
   */
  private boolean injected = false;

  Hilt_TrackingRSAWebviewFragment(Function1 inflateMethod) {
    super(inflateMethod);
  }

  /**
   * Only the first call does any work; later calls keep the existing wrapper and flag even if the
   * base context has changed.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TrackingRSAWebviewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectFragment((TrackingRSAWebviewFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment with no base context reports null instead of a
    // stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
    // The original inflater is left untouched; only views inflated through the clone get a context
    // tied to this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The condition holds on the first attach, when there is no wrapper yet, or when the wrapper's
    // activity is the one attaching again.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
