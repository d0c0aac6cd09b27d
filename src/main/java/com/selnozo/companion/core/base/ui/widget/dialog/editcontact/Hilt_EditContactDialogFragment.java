/*
 * Injects EditContactDialogFragment with Hilt when it attaches to a host. Each onAttach overload
 * wraps the host context once, then calls inject, which fetches the component by casting this
 * fragment to GeneratedComponentManagerHolder. This class keeps no component manager of its own,
 * so that cast succeeds only if a subclass or BaseDialogFragment implements the holder interface.
 * getContext and onGetLayoutInflater return wrapped contexts tied to this fragment.
 */
package com.selnozo.companion.core.base.ui.widget.dialog.editcontact;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.fragment.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_EditContactDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {
  /**
   * The Fragment Context.
   */
  private ContextWrapper componentContext;

  /**
   * Result of the get-context fix flag for the fragment's context.
   */
  private boolean disableGetContextFix;

  /**
   * Whether Hilt injection has been performed.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
      super.onAttach(context);
      // The wrapper is created before inject, so getContext already works during injection.
      ensureContextWrapper();
      inject();
  }

  @Override
  public void onAttach(Activity activity) {
      super.onAttach(activity);
      // A retained fragment must not be attached to a different activity
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContextWrapper();
      inject();
  }

  /**
   * Only the first call, while the wrapper is null, builds it and reads the flag. Every later call
   * reuses that first wrapper.
   */
  private void ensureContextWrapper() {
      if (componentContext == null) {
          componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
          disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
  }

  @Override
  protected void inject() {
      // The flag is set before injecting, so when both onAttach overloads run for one attach, the
      // fragment is injected only once.
      if (!injected) {
          injected = true;
          ((EditContactDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEditContactFragment(UnsafeCasts.unsafeCast(this));
      }
  }

  /**
   * The constructor is package-private, so only classes in this package can extend this base. The
   * factory goes unchanged to BaseDialogFragment.
   */
  Hilt_EditContactDialogFragment(Function1 factory) {
      super(factory);
  }

  /**
   * Returns null before the first attach, and after detach unless disableGetContextFix was true at
   * attach.
   */
  @Override
  public Context getContext() {
      // Example: before the first attach, super.getContext() is null and the flag is still false,
      // so this returns null. A detached fragment gets its old wrapper only if the flag read true
      // at attach.
      if (super.getContext() == null && !disableGetContextFix) {
          return null;
      }
      ensureContextWrapper();
      return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater's context is wrapped with this fragment, so inflated views resolve its
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
