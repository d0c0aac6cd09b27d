/*
 * Gives the RSA-request fragment a Hilt-aware context and injects its fields once, on the first
 * attach. Both onAttach overloads create a wrapper around the host context and then call inject.
 * inject passes the fragment to its component's injector. getContext and onGetLayoutInflater hand
 * out contexts built on wrappers, so inflated views and lookups resolve through the fragment's
 * component. componentContext and injected are set once and survive later attaches.
 */
package com.selnozo.companion.notification.ui.rsa;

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

public abstract class Hilt_NotificationRsaRequestFragment<VB extends ViewBinding> extends BaseFragment<VB> {
   /**
    * Stays null until ensureContextWrapper first runs, and is not reset afterwards.
    */
   private ContextWrapper componentContext;

   /**
    * Set together with the wrapper. It is false until then, so getContext returns null while the
    * host context is null.
    */
   private boolean disableGetContextFix;

   /**
    * Keeps repeated onAttach calls from injecting twice.
    */
   private boolean injected = false;

   /**
    * Package-private constructor that forwards the binding inflater to BaseFragment.
    */
   Hilt_NotificationRsaRequestFragment(Function1<LayoutInflater, VB> inflate) {
      super(inflate);
	}

   /**
    * Runs only once, when the wrapper is null. The wrapper and the flag both come from the same
    * host context. Later calls keep the first wrapper, even after a reattach.
    */
   private void ensureContextWrapper() {
      if (componentContext == null) {
         componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
	   }
	}

   @Override
	public void onAttach(Context context) {
      super.onAttach(context);
      ensureContextWrapper();
      // inject runs after the wrapper is created. On a repeated attach it returns early because of
      // the flag.
      inject();
	}

   @Override
	public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = componentContext;
      // Passes when no wrapper exists yet or when the wrapper's activity is the one being
      // attached. It fails when the fragment is reattached to a different activity.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContextWrapper();
      inject();
	}

   @Override
	public Context getContext() {
      // Returns null only when the host context is null and disableGetContextFix is false.
      if (super.getContext() == null && !disableGetContextFix) {
         return null;
	   } else {
		    ensureContextWrapper();
		    return componentContext;
	   }
	}

   @Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call clones the inflater onto a new wrapper, so views inflated here see the component
      // context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

   @Override
   protected void inject() {
      // The flag is set before the injector call, so any later call becomes a no-op.
      if (!injected) {
         // This object must be a GeneratedComponentManagerHolder whose component implements the
         // injector, and the runtime instance must be a NotificationRsaRequestFragment.
         injected = true;
         ((NotificationRsaRequestFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((NotificationRsaRequestFragment) UnsafeCasts.unsafeCast(this));
	   }
	}
}
