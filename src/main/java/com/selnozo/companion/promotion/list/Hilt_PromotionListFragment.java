/*
 * Sets a fragment up for Hilt on attach. The first attach builds one component-backed context
 * wrapper and reads the get-context flag, and field injection then runs once. getContext and
 * onGetLayoutInflater hand out that wrapper in place of the host context, so views inflated
 * through it see the fragment's component.
 */
package com.selnozo.companion.promotion.list;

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

public abstract class Hilt_PromotionListFragment<VB extends ViewBinding> extends BaseFragment<VB> {
   /**
    * Built once on first attach and reused afterwards; it is also the value that getContext
    * returns.
    */
   private ContextWrapper componentContextWrapper;

   private boolean disableGetContextFix;

   /**
    * Both onAttach overloads call inject, so this flag limits injection to one run per instance.
    */
   private boolean injectionDone = false;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContextWrapper;
      // Fails if an earlier attach built the wrapper around a different activity; a first attach
      // always passes because the wrapper is still null.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }

   /**
    * Package-private, so only same-package subclasses can call it; fn is handed to BaseFragment
    * unchanged.
    */
   Hilt_PromotionListFragment(Function1<LayoutInflater, VB> fn) {
      super(fn);
   }

   private void ensureContextWrapper() {
      if (this.componentContextWrapper == null) {
         this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Set only here, together with the wrapper, so a true flag means the wrapper already
         // exists.
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   protected void inject() {
      // Looks up the fragment's component and asks it to fill the fields; the runtime instance
      // must be a PromotionListFragment or the cast fails.
      if (!this.injectionDone) {
         this.injectionDone = true;
         ((PromotionListFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((PromotionListFragment)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public Context getContext() {
      // Before attach this returns null unless disableGetContextFix is set.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      // A null base context gets this far only when the flag is true, so the earlier wrapper is
      // still returned after detach.
      this.ensureContextWrapper();
      return this.componentContextWrapper;
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Each inflater is cloned around a fresh wrapper of itself, so views it creates resolve
      // through the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
