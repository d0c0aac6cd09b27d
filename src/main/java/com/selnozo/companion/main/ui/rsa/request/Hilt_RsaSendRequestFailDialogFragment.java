/*
 * Adds Hilt field injection and a fragment-bound context to a BaseDialogFragment subclass. Both
 * onAttach overloads build the ContextWrapper if it is missing, then call inject(). inject() runs
 * at most once and passes this fragment as RsaSendRequestFailDialogFragment to the injector found
 * on its component. getContext returns the stored wrapper, and onGetLayoutInflater clones the
 * inflater in a separate wrapper bound to this fragment. Fields are only injected once onAttach
 * has run.
 */
package com.selnozo.companion.main.ui.rsa.request;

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

public abstract class Hilt_RsaSendRequestFailDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {
   /**
    * Made on first attach, or on the first getContext call that does not return null, and kept
    * afterwards; onAttach(Activity) uses it to detect a change of activity.
    */
   private ContextWrapper componentContext;
   /**
    * Taken from the host context when the wrapper is first built; getContext reads it to decide
    * whether a missing host context yields null.
    */
   private boolean disableGetContextFix;
   /**
    * Both onAttach overloads reach inject, and this flag limits injection to one run per instance.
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
         // When attaching again, the stored wrapper must resolve to this same activity; any other
         // activity fails checkState.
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
    * Package-private, so only subclasses in this package can extend it; forwards the binding
    * factory to BaseDialogFragment unchanged.
    */
   Hilt_RsaSendRequestFailDialogFragment(Function1<LayoutInflater, VB> viewBindingFactory) {
      super(viewBindingFactory);
   }

   /**
    * Only the first call with a null wrapper has any effect, so the host context present then is
    * the one kept.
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
         // The flag goes up before injection starts, so a nested inject call returns at once.
         this.injected = true;
         ((RsaSendRequestFailDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
            .injectRsaSendRequestFailDialogFragment((RsaSendRequestFailDialogFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public Context getContext() {
      // Gives null when there is no host context and disableGetContextFix is false. Otherwise it gives the
      // wrapper, creating it on demand.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.componentContext;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      // Builds a new wrapper around the superclass inflater on every call rather than reusing
      // componentContext.
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
