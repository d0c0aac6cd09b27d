/*
 * Base for SelectPaymentMethodDialog that connects the bottom sheet to Hilt's fragment component
 * and injects its members. The first onAttach builds a context wrapper bound to this fragment and
 * then calls the injector once. Later attaches keep the wrapper and skip injection. Contexts from
 * getContext and onGetLayoutInflater are bound to this fragment, and a single lazily created
 * component manager serves generatedComponent and componentManager.
 */
package vn.selnozo.paymentkitui.ui.paynow.selectPaymentMethod;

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

public abstract class Hilt_SelectPaymentMethodDialog<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Volatile lets getComponentManager's first, unlocked check see a completely built manager
     * without entering componentLock.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * inject is called from both onAttach overloads, which AndroidX may run together for one
     * attach. This flag limits injection to one run per instance.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // When componentContext is still null this is the first attach and the check passes.
        // Otherwise the stored wrapper's activity must equal the one passed in, or the check
        // fails.
        Preconditions.checkState(((this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    /**
     * Package-private, so subclasses must live in this package. The inflater that creates the VB
     * binding is handed unchanged to the base sheet.
     */
    Hilt_SelectPaymentMethodDialog(Function1<LayoutInflater, VB> inflater) {
        super(inflater);
    }

    /**
     * Runs only while componentContext is null, so the wrapper and disableGetContextFix are both taken
     * from the first host context seen.
     */
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is raised before injecting, so a nested call to inject during injection
            // does nothing.
            this.injected = true;
            ((SelectPaymentMethodDialog_GeneratedInjector)generatedComponent()).inject((SelectPaymentMethodDialog)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no base context, null is returned unless disableGetContextFix was set when the wrapper was
        // built. In that case the stored wrapper is returned even after detach.
        if (super.getContext() == null && !this.disableGetContextFix)
            return null;
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models registered with Hilt are built by Hilt's fragment factory. Any other view
        // model goes to the default factory supplied by the base class.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper bound to this fragment, so inflated views can
        // reach the fragment component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null)
            synchronized (this.componentLock) {
                // Checking again under the lock prevents two threads that both read null from each
                // building a manager.
                if (this.componentManager == null)
                    this.componentManager = createComponentManager();
            }
        return this.componentManager;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        return getComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
