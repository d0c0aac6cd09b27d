/*
 * Base class that TheftAlertStoppedDialogFragment extends to receive its dependencies from a Hilt
 * fragment component. On attach, ensureContextWrapper builds one component context around the host
 * context. Then inject casts this instance to GeneratedComponentManagerHolder, treats its
 * component as TheftAlertDialogFragment_GeneratedInjector and injects the fragment once.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so code that uses them reaches
 * that component. The wrapper and both flags last for the life of the instance, which is why a
 * second attach must come from the same activity.
 */
package com.selnozo.companion.notification.ui.theftalert.dialog;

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

public abstract class Hilt_TheftAlertDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {
   /**
    * Null until the first attach or getContext call builds it. Nothing in this class clears it, so
    * a reattached fragment keeps its first wrapper.
    */
   private ContextWrapper componentContext;
   /**
    * Recorded once, from the host context, when the wrapper is built. When true, getContext keeps
    * returning the wrapper after the host context is gone.
    */
   private boolean disableGetContextFix;
   /**
    * Lets both onAttach overloads call inject while only the first call does the work.
    */
   private boolean injected;

   Hilt_TheftAlertDialogFragment(Function1<LayoutInflater, VB> inflate) {
      super(inflate);
      this.injected = false;
   }

   private void ensureContextWrapper() {
      // The wrapper and disableGetContextFix are set once per instance. A later attach reuses them, which
      // is why the Activity overload checks the activity.
      if (this.componentContext == null) {
         // Uses super.getContext() because this class's getContext calls back into this method and
         // would recurse.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   protected void inject() {
      // The flag is set before the injector runs, so a repeat call from the other onAttach
      // overload returns at once.
      if (!this.injected) {
         this.injected = true;
         ((TheftAlertDialogFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((TheftAlertDialogFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      boolean notYetAttached;
      if (currentContext == null) {
         notYetAttached = true;
      } else {
         notYetAttached = false;
      }

      // Passes when no wrapper exists yet. Otherwise the activity behind the stored wrapper must
      // be this activity, or the check fails with this message, because the wrapper and its
      // component are never rebuilt.
      Preconditions.checkState(notYetAttached || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // When the host has an activity, super.onAttach also runs the Activity overload. By then the
      // wrapper and injection are done, and these calls return early.
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public Context getContext() {
      // After detach this returns null unless disableGetContextFix was recorded as true. Otherwise it
      // returns the wrapper, building it first if needed.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.componentContext;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
      // Makes a new wrapper around the inflater on every call instead of reusing componentContext,
      // so views inflated here get a context linked to this fragment's component.
      return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
   }
}
