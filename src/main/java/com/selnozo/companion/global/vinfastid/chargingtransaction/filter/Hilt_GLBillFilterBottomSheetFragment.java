/*
 * Base class that the bottom-sheet filter fragment extends so that Hilt can inject it. On attach
 * it builds a context wrapper bound to this fragment, then gets the fragment component from a
 * lazily created FragmentComponentManager and injects through
 * GLBillFilterBottomSheetFragment_GeneratedInjector, at most once per instance. getContext,
 * onGetLayoutInflater and the default ViewModel factory are overridden so that the fragment hands
 * out the wrapper and Hilt-built view models.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_GLBillFilterBottomSheetFragment<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, built on first need and reused afterwards, because nothing
     * shown here clears it.
     */
    private ContextWrapper componentContext;

    /**
     * Set together with the wrapper and false until then, so getContext returns null before the
     * first attach.
     */
    private boolean disableGetContextFix;

    private boolean injected;

    private final Object lock = new Object();

    /**
     * Volatile so that the double-checked null test in getComponentManager sees a fully built
     * manager from any thread.
     */
    private volatile FragmentComponentManager componentManager;

    Hilt_GLBillFilterBottomSheetFragment(Function1 function) {
        super(function);
        injected = false;
    }

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Gets the component manager which will provide the generated component.
     */
    @Override
    public final FragmentComponentManager componentManager() {
      return getComponentManager();
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized(this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to change the creation behavior.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    /**
     * Injects this fragment through its generated injector, only once.
     */
    protected void inject() {
        // The flag is set before injecting, so a second onAttach, or a call made during injection,
        // skips it.
        if (!injected) {
            injected = true;
            ((GLBillFilterBottomSheetFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Passes on the first attach, when no wrapper exists yet; a later attach from a different
        // activity than the wrapped one throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null only while the superclass has no context and disableGetContextFix is false.
        // Otherwise the wrapper is built on demand and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view models registered in Hilt's view model map are
        // built by Hilt, while others fall back to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a context wrapper for this fragment, so views inflated through
        // it get that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
