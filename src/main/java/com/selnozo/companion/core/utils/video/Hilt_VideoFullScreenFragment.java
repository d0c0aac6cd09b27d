/*
 * Supplies the dependency-injection setup for a BaseFragment subclass. On attach it wraps the host
 * context in a Hilt component-aware ContextWrapper and then injects the fragment once through
 * VideoFullScreenFragment_GeneratedInjector. Both onAttach overloads run the same steps: build the
 * wrapper, then inject. getContext and onGetLayoutInflater hand out that wrapper, so lookups and
 * inflated views see the fragment component.
 */
package com.selnozo.companion.core.utils.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_VideoFullScreenFragment<VB extends ViewBinding> extends BaseFragment<VB> {

    /**
     * Created once, on first attach or on the first getContext call, and never reset to null, so
     * any later attach reuses the same wrapper.
     */
    private ContextWrapper componentContext;

    /**
     * Read once, when the wrapper is created. When true, getContext keeps returning the wrapper
     * even after the fragment is detached.
     */
    private boolean disableGetContextFix;

    /**
     * Keeps inject to a single run per instance, although both onAttach overloads call it.
     */
    private boolean injected = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Rejects a second attach to a different activity, because the stored wrapper was built
        // for the first activity and would point at the wrong host.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    Hilt_VideoFullScreenFragment(Function1 function) {
        super(function);
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            // Uses super.getContext() because this.getContext() calls back into
            // ensureContextWrapper and would recurse while componentContext is still null.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((VideoFullScreenFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectFullScreenFragment((VideoFullScreenFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // When detached and disableGetContextFix is false, this returns null like the base
        // fragment. Otherwise the stored wrapper is returned even while detached.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component-aware wrapper, so views inflated for this fragment
        // can resolve dependencies from the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
