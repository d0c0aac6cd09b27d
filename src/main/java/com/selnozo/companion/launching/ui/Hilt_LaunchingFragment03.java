/*
 * Gives LaunchingFragment03 its dependencies through Hilt, directly on a plain Fragment that holds
 * its own FragmentComponentManager. Either onAttach overload builds a context wrapper, then calls
 * inject. Inject reaches the fragment component through componentManager, which creates the
 * manager lazily and only once. The wrapper also backs getContext, and a second wrapper backs the
 * layout inflater. The default view-model factory is wrapped by Hilt's fragment factory.
 */
package com.selnozo.companion.launching.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LaunchingFragment03 extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach from the host context and kept for the fragment's lifetime. It is
   * never cleared on detach.
   */
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  /**
   * volatile, so the unlocked null check in componentManager never sees a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards only the lazy creation in componentManager.
   */
  private final Object componentLock = new Object();

  /**
   * Flipped before injecting, so a second attach or a subclass call leaves the fields as first
   * set.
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
    ContextWrapper wrappedActivity = componentContext;
    // Passes when no wrapper exists yet or when the existing wrapper's activity is this one. Any
    // other activity throws IllegalStateException.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  Hilt_LaunchingFragment03() {
  }

  private void ensureComponentContext() {
    // The null check makes this idempotent. A call before attach would wrap a null context, which
    // is why getContext returns early in that state.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // disableGetContextFix holds the "fix disabled" flag, read once when the wrapper is first built.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked: the unlocked read avoids the lock after creation, and the locked re-read
    // keeps a single instance when threads race.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called at most once under componentLock; a subclass may override it to supply a different
   * manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Casts the fragment component to this class's injector interface and passes itself as
   * LaunchingFragment03; that cast holds only for that subclass.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LaunchingFragment03_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<LaunchingFragment03>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, disableGetContextFix is false, so null is returned. After detach, the old wrapper is
    // returned only if disableGetContextFix is true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory, with the platform default as fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a wrapper bound to this fragment rather than the
    // bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager, so the first call also creates the manager.
    return componentManager().generatedComponent();
  }
}
