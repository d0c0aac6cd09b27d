/*
 * Abstract base fragment that ties Hilt injection to attachment. Each onAttach variant builds a
 * component-aware context wrapper once, then injects through the fragment component's
 * injectQrCodeFragment entry point, at most once. getContext and onGetLayoutInflater hand out that
 * wrapper, so callers and inflated views see the fragment's component. The injected flag and the
 * cached componentContext are shared state across all these methods.
 */
package com.selnozo.companion.core.utils.scanqrcode;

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

public abstract class Hilt_QrCodeFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Created lazily from the host context and kept after the first attach; the onAttach(Activity)
   * check compares against it.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, together with the wrapper, and consulted by getContext when the fragment has no
   * host context.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_QrCodeFragment(Function1 bindingInflater) {
    super(bindingInflater);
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
    ContextWrapper wrapper = componentContext;
    // A later attach to a different activity fails this check, because the cached wrapper would
    // still point at the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Only the first call reads super.getContext(); later calls keep both cached values.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((QrCodeFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectQrCodeFragment(UnsafeCasts.<QrCodeFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When detached this returns null like a plain fragment, unless the fix is disabled, in which
    // case the cached wrapper, possibly null, is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater around a wrapper lets views inflated for this fragment reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
