/*
 * Supplies LaunchingActivity's dependencies through Hilt. The constructor registers a listener so
 * that inject runs once, as soon as the activity has a context. Inject reaches the activity
 * component through componentManager, which builds its ActivityComponentManager lazily and only
 * once. When the application is a GeneratedComponentManager, onCreate takes a saved-state holder
 * from that same manager, and onDestroy clears it.
 */
package com.selnozo.companion.launching.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LaunchingActivity extends AppCompatActivity implements
    GeneratedComponentManagerHolder {
  /**
   * volatile, so the unlocked null check in componentManager only ever sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Used only by componentManager, so at most one ActivityComponentManager is built even when two
   * threads ask at the same moment.
   */
  private final Object componentLock = new Object();

  /**
   * Set before the injector call, so a second inject call from the listener or from a subclass
   * does nothing.
   */
  private boolean injected = false;

  Hilt_LaunchingActivity() {
    // Injection is deferred to the context-available callback, because the component can only be
    // reached once the activity has a context.
    addContextAvailableListener();
  }

  private void addContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    // The unlocked check skips locking once the manager exists. The second check inside the lock
    // stops a thread that waited from replacing a manager another thread has just built.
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
   * Protected so that a subclass can supply its own manager. It is called at most once, under
   * componentLock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LaunchingActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<LaunchingActivity>unsafeCast(this));
    }
  }

  /**
   * Stays null unless initSavedStateHandle found a component-holding application, and onDestroy
   * relies on that null to skip clear.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet, so it takes the activity's defaults, which
      // exist once super.onCreate has run.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the platform default, and the default stays the fallback for
    // view models Hilt does not build.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
