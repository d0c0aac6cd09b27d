/*
 * Supplies the dependency-injection wiring for the invoice information fragment. On attach it
 * wraps the host context in a Hilt fragment component context, then injects the fragment's
 * members. The wrapper is created lazily in ensureContextWrapper and shared by both onAttach
 * overloads and getContext, while onGetLayoutInflater builds a separate wrapper around the
 * inflater. InvoiceInformationFragment must extend this class, because inject casts this to it and
 * to a component holder.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation;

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

public abstract class Hilt_InvoiceInformationFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  /**
   * Null until the first attach, then reused for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built. When true, getContext still returns the
   * wrapper after detach instead of null.
   */
  private boolean disableGetContextFix;

  /**
   * Stops a second attach, through either onAttach overload, from injecting the fields again.
   */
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
    // Throws if a reattach brings a different activity than the one the cached wrapper holds. A
    // null wrapper means this is the first attach, so the check passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    inject();
  }

  Hilt_InvoiceInformationFragment(Function1<LayoutInflater, VB> inflater) {
    super(inflater);
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so an exception thrown during injection is not retried on a
      // later attach.
      injected = true;
      ((InvoiceInformationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((InvoiceInformationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With the host context gone and the fix active, this returns null rather than the stale
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Gives inflated views a component-aware context rather than the plain host context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
