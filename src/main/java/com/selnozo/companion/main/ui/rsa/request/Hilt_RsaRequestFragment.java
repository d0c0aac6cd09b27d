/*
 * Adds Hilt field injection and a fragment-bound context to a BaseFragment subclass. Each onAttach
 * overload ensures a ContextWrapper exists, built from the host context on first use. It then
 * calls inject(), which runs once and reaches RsaRequestFragment_GeneratedInjector through the
 * fragment's component. getContext returns the stored wrapper, and onGetLayoutInflater clones the
 * inflater with a separate wrapper bound to this fragment. Injected fields are only set after
 * onAttach.
 */
package com.selnozo.companion.main.ui.rsa.request;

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

public abstract class Hilt_RsaRequestFragment<VB extends ViewBinding> extends BaseFragment<VB> {
   /**
    * Stays null until the first attach, or the first getContext call that does not return null,
    * and is then kept for the fragment's lifetime.
    */
   private ContextWrapper componentContext;
   /**
    * Captured from the host context together with the wrapper; getContext reads it to choose
    * between returning null and building the wrapper.
    */
   private boolean disableGetContextFix;
   /**
    * Both onAttach overloads call inject, and this flag stops a second injection on the same
    * instance.
    */
   private boolean injected = false;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      if (wrapper != null) {
         // On a re-attach the stored wrapper must resolve to the same activity; a different one
         // makes checkState fail.
         if (FragmentComponentManager.findActivity(wrapper) == activity) {
            sameActivity = true;
         } else {
            sameActivity = false;
         }
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }

   /**
    * Package-private constructor that passes the binding factory straight to BaseFragment; only
    * subclasses in this package can call it.
    */
   Hilt_RsaRequestFragment(Function1<LayoutInflater, VB> viewBindingFactory) {
      super(viewBindingFactory);
   }

   /**
    * Guarded by the null check, so the wrapper and flag are computed once from the host context
    * present on the first call.
    */
   private void ensureContextWrapper() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   protected void inject() {
      if (!this.injected) {
         // Marked before the injector call, so re-entering inject during injection does nothing.
         this.injected = true;
         ((RsaRequestFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
            .injectRsaRequestFragment((RsaRequestFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public Context getContext() {
      // Returns null only when the host context is null and disableGetContextFix is false. Otherwise it
      // returns the wrapper.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.componentContext;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      // Each call wraps the superclass inflater in a new fragment-bound wrapper instead of reusing
      // componentContext.
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
