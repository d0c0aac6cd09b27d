/*
 * Adds Hilt field injection and a fragment-bound context to a BaseDialogFragment subclass. Either
 * onAttach overload first builds a ContextWrapper around the host context if none exists. It then
 * calls inject() once, which casts this fragment's component to
 * RsaRequestDetailDialogFragment_GeneratedInjector and passes the concrete
 * RsaRequestDetailDialogFragment to it. getContext returns that stored wrapper.
 * onGetLayoutInflater clones the inflater with a wrapper of its own. Injected members are only
 * usable after onAttach has run.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking.dialog;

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

public abstract class Hilt_RsaRequestDetailDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {
   /**
    * Built on the first attach, or on the first getContext call that does not return null, and
    * never replaced afterwards; onAttach(Activity) compares its activity against it.
    */
   private ContextWrapper componentContext;
   /**
    * Read from the host context at the moment the wrapper is built; when false, getContext returns
    * null while the fragment has no host context.
    */
   private boolean disableGetContextFix;
   /**
    * Both onAttach overloads call inject, so this flag keeps injection to at most once per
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
         // A wrapper left from an earlier attach must lead back to the activity being attached
         // now; any other activity makes the check below fail.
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
    * Package-private, so only subclasses in this package can extend it; the binding factory goes
    * to BaseDialogFragment unchanged.
    */
   Hilt_RsaRequestDetailDialogFragment(Function1<LayoutInflater, VB> viewBindingFactory) {
      super(viewBindingFactory);
   }

   /**
    * Does nothing once the wrapper exists, so later calls keep the first host context even if
    * super.getContext() later returns another one.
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
         // Set before the injector runs, so a nested call to inject during injection returns
         // without injecting again.
         this.injected = true;
         ((RsaRequestDetailDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
            .injectRsaRequestDetailDialogFragment((RsaRequestDetailDialogFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public Context getContext() {
      // With no host context and disableGetContextFix false, this returns null. Otherwise it returns the
      // wrapper, building it if needed.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.componentContext;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      // Wraps the inflater returned by the superclass, not componentContext, so each call builds a
      // fresh wrapper bound to this fragment, and layouts inflated with the clone get that wrapper
      // as their context.
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
