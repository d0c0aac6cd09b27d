/*
 * Gives a BaseFragment subclass Hilt field injection. On attach, it wraps the host context in a
 * component-aware ContextWrapper and then injects HomeChargerFragment once through the fragment
 * component's entry point. getContext and onGetLayoutInflater hand out wrapped contexts, so views
 * and lookups reach that component. The fields are set on first attach and kept afterwards.
 */
package vn.selnozo.charginguikit.ui.homecharger.home;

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

public abstract class Hilt_HomeChargerFragment<VB extends ViewBinding> extends BaseFragment<VB> {

  /**
   * Null until the first attach, then reused for the life of the instance.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Guards inject, so running both onAttach overloads for one attach still injects only once.
   */
  private boolean injected;

  Hilt_HomeChargerFragment(Function1 bindingInflater) {
    super(bindingInflater);
    injected = false;
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach must come first so that super.getContext() is available to build the wrapper.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails if the fragment is reattached to a different activity than the one its existing
    // wrapper leads to.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Only the first call builds anything, so the wrapper and disableGetContextFix both come from
   * the first attached context.
   */
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HomeChargerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHomeFragment(UnsafeCasts.<HomeChargerFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment returns null unless the fix is disabled; in that case it returns the
    // existing wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a component-aware wrapper, so inflated views can reach this
    // fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
