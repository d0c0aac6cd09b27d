/*
 * Base class for HomeChargerAboutFragment that injects its members during attach and exposes
 * contexts that carry the fragment component. Whichever onAttach overload runs, the wrapper is
 * created before inject, so injection finds the component through this fragment. Only the first
 * attach injects, because of the injected flag. Views inflated through onGetLayoutInflater, and
 * callers of getContext, receive wrapped contexts tied to the same component.
 */
package vn.selnozo.charginguikit.ui.homecharger.about;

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

import vn.selnozo.charginguikit.base.BaseChargingFragment;

public abstract class Hilt_HomeChargerAboutFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseChargingFragment<VM, VB> {
  /**
   * Created on first need and reused afterwards. onAttach(Activity) compares its activity against
   * a newly attached one.
   */
  private ContextWrapper componentContext;

  /**
   * Captured together with the wrapper. When true, getContext keeps answering with the wrapper
   * even after the base context turns null.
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
    // checkState passes on the first attach, when the wrapper is null. It throws if a later attach
    // comes from a different activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new wrapper around the base inflater on every call, so inflated layouts resolve
    // through the fragment component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  // Wraps the base context once so that it carries the fragment component.
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Keeps the two attach paths, or a repeated attach, from injecting twice.
    if (!injected) {
      injected = true;
      ((HomeChargerAboutFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When the flag is false, a detached fragment (null base context) returns null rather than the
    // stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  /**
   * Hands the binding inflater to BaseChargingFragment. Package-private, so subclasses must live
   * in this package.
   */
  Hilt_HomeChargerAboutFragment(Function1 bindingInflater) {
    super(bindingInflater);
  }
}
