/*
 * Sits between BaseChargingFragment and BatteryLeasingChangePackageFragment and ties the fragment
 * to its Hilt FragmentComponent. Either onAttach overload first wraps the host context in a
 * component-aware ContextWrapper, then injects the fragment through
 * BatteryLeasingChangePackageFragment_GeneratedInjector. The injected flag turns repeated inject
 * calls into no-ops. getContext and onGetLayoutInflater hand out component-aware contexts, so
 * views inflated for this fragment resolve against the component.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.switchpackage;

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

@SuppressWarnings({"unchecked", "rawtypes","CanIgnoreReturnValueSuggester"})
public abstract class Hilt_BatteryLeasingChangePackageFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseChargingFragment<VM, VB> {
  // Built on the first attach or getContext call and never reset here; null means the wrapper has
  // not been made yet.
  private ContextWrapper componentContext;

  // Read from the host context at the same moment the wrapper is built; when true, getContext
  // keeps returning the wrapper after the host context is gone.
  private boolean disableGetContextFix;

  // Both onAttach overloads call inject(), and this flag keeps the members from being filled
  // twice.
  private boolean injected = false;

  Hilt_BatteryLeasingChangePackageFragment(Function1<LayoutInflater, VB> inflateFragmentBinding) {
    super(inflateFragmentBinding);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattaching to a different activity: once a wrapper exists, its activity must be the
    // one passed in, so a retained fragment moved to a new activity fails here.
    Preconditions.checkState(
            componentContext == null
                   || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
            );
    initializeComponentContext();
    inject();
  }

  // Wraps the host context once so dependencies resolve against this fragment's component.
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a call back into inject() during injection does
    // nothing.
    if (!injected) {
      injected = true;
      ((BatteryLeasingChangePackageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(((BatteryLeasingChangePackageFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // With no host context, this returns null unless disableGetContextFix is true. disableGetContextFix only
    // becomes true once the wrapper exists, so nothing here wraps a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Reached when a host context exists or the fix is disabled; this builds the wrapper if
    // getContext runs before either onAttach has done so.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a fresh wrapper around the inflater itself, tied to this
    // fragment, rather than over componentContext.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
