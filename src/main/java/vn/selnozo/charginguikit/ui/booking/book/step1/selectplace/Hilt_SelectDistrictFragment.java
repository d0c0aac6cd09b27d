/*
 * Gives the district-selection fragment base Hilt field injection and a Context bound to the
 * fragment. Attaching builds the ContextWrapper at most once and then calls inject, which hands
 * this instance to injectSelectDistrictFragment through the component held by this object.
 * getContext returns the wrapper, and onGetLayoutInflater clones the inflater onto a wrapper, so
 * inflated views and lookups see fragment scope. Because the wrapper is cached, a fragment
 * reattached to a different activity fails the state check instead of silently keeping the old
 * activity.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1.selectplace;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_SelectDistrictFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseSelectPlaceFragment<VM, VB> {
  /**
   * Null until ensureContextWrapper first runs; once set it stays for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext skips the null-after-detach rule and keeps returning the cached wrapper.
   */
  private boolean getContextFixDisabled;

  /**
   * Makes inject idempotent; onAttach(Context) and onAttach(Activity) both reach it during one
   * attach.
   */
  private boolean injected = false;

  Hilt_SelectDistrictFragment(Function1 bind) {
    super(bind);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The comparison uses the activity found behind the cached wrapper; a null wrapper means this
    // is the first attach and always passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Both the wrapper and the flag are computed from super.getContext(), the unwrapped host
      // context, so this must run while attached.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Flipped first so any nested inject call during injection sees it already done.
      injected = true;
      ((SelectDistrictFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSelectDistrictFragment((SelectDistrictFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override()
  public Context getContext() {
    // Returning null here mirrors the base behaviour after detach, unless the fix flag says to
    // keep the wrapper.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning leaves the base inflater untouched while giving this fragment's views the wrapped
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
