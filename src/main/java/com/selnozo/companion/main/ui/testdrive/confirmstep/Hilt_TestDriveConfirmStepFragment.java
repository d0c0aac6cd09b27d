/*
 * Attaches a test-drive step fragment to its fragment component and injects it once. Both onAttach
 * overloads make the component context wrapper if it is missing and then call inject. The Activity
 * overload first checks that any existing wrapper belongs to the same activity. getContext and
 * onGetLayoutInflater return wrapped contexts, so callers and inflated views see this fragment's
 * component context instead of the bare host context.
 */
package com.selnozo.companion.main.ui.testdrive.confirmstep;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.BaseViewModel;
import com.selnozo.companion.main.ui.testdrive.schedule.BaseTestDriveStepFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_TestDriveConfirmStepFragment<VB extends ViewBinding> extends BaseTestDriveStepFragment<VB> {
    /**
     * Built from the base context on the first attach or getContext call, then reused for every
     * later getContext call.
     */
    private ContextWrapper componentContext;
    /**
     * Read once, from the base context, at the moment the wrapper is created, and never updated
     * afterwards.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    Hilt_TestDriveConfirmStepFragment(Function1 bindingFactory) {
        super(bindingFactory);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists and its activity differs from the new one, checkState fails.
        // A fragment reattached to another activity therefore stops here instead of keeping the
        // old wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both overloads can run during one attach, so the null check in ensureContextWrapper and
        // the injected flag keep this from wrapping or injecting twice.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }




    @Override
    protected void inject() {
        // Whichever overload runs first injects the fragment, and any later call returns at once.
        if (!this.injected) {
            this.injected = true;
            ((TestDriveConfirmStepFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectConfirmStepFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no base context, this returns null unless disableGetContextFix was set true when the
        // wrapper was made. In that case the earlier wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new component wrapper, so views inflated for this
        // fragment resolve against its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
