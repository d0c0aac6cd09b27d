/*
 * Base class for HomeFragment that ties the fragment to a Hilt fragment component. On attach, it
 * wraps the host context in a component-aware wrapper, then injects HomeFragment's members once
 * through HomeFragment_GeneratedInjector. The component comes from a FragmentComponentManager that
 * is created lazily under a lock. getContext and the layout inflater both hand out wrapped
 * contexts, so lookups made through them reach this component. The default view model factory is
 * routed through Hilt's fragment factory.
 */
package com.selnozo.companion.feature.home.presentation.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selnozo.companion.corecompose.ComposeHostFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeFragment extends ComposeHostFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach; after that it is built once and reused for the fragment's
     * lifetime.
     */
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager
     * written by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so that members are set only once, even though both onAttach overloads call
     * it.
     */
    private boolean injected = false;

    /**
     * When both onAttach overloads run for one attach, the null check in initContext and the
     * injected flag turn the second call into a no-op.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = contextWrapper;
        // The wrapper is kept across attaches, so a later attach to a different activity would
        // leave it pointing at the old one. This check throws in that case, and it passes on the
        // first attach, when the wrapper is still null.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    private void initContext() {
        // Only the first call builds the wrapper and reads the flag. Both read super.getContext(),
        // so this must run after super.onAttach has supplied a host.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        // The manager is given this fragment so that its component can be tied to the fragment's
        // host.
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((HomeFragment_GeneratedInjector) generatedComponent()).inject((HomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null. Unless disableGetContextFix is set, null is
        // returned instead of a wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Once attached, or when the fix is disabled, the wrapper is built on demand and returned
        // in place of the raw host context.
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory gets the superclass factory as its fallback for view models that Hilt
        // does not create.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper of its own context, so views inflated for this
        // fragment can reach the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the cached manager, creating it on first use.
        return componentManager().generatedComponent();
    }
}
