/*
 * Abstract fragment base that supplies dependency injection for NotificationTimeFencingFragment.
 * It wraps the host context in a component-aware wrapper and injects the fragment's members when
 * it attaches. Both onAttach overloads build the wrapper lazily through initializeComponentContext
 * and then call inject, which a flag limits to one run. getContext hands out the wrapper instead
 * of the raw host context. onGetLayoutInflater clones the inflater over a wrapper, so views
 * inflated for this fragment can reach the same component.
 */
package com.selnozo.companion.notification.ui.timefencing;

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

public abstract class Hilt_NotificationTimeFencingFragment<VB extends ViewBinding> extends BaseFragment<VB> {

  /**
   * Built on first need and never reset, so a later attach reuses the wrapper made for the first
   * host.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built; when true, getContext keeps returning
   * the wrapper even while super.getContext() is null.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

    Hilt_NotificationTimeFencingFragment(Function1<LayoutInflater, VB> bindingInflater) {
      super( bindingInflater);
    }

    private void initializeComponentContext() {
      if (componentContext == null) {
        componentContext =
          FragmentComponentManager.createContextWrapper(
          /* base= */ super.getContext(), /* fragment= */ this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
  }

  @Override
  protected void inject() {
    // AndroidX runs onAttach(Activity) from inside onAttach(Context), so one attach reaches this
    // method twice; the flag makes the second call do nothing.
    if (!injected) {
      injected = true;
      ((NotificationTimeFencingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((NotificationTimeFencingFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach when disableGetContextFix is false, this returns null instead of
    // wrapping a null base.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to the same activity; reattaching to a
        // different activity makes checkState throw IllegalStateException.
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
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
    // The clone keeps the inflater's settings, but views it inflates get a context through which
    // the fragment's component can be found.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
