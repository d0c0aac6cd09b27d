package com.selnozo.companion.core.base.activity;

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

public abstract class Hilt_HiltActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * Registering in the constructor makes injection run when the context first becomes available,
   * which is inside super.onCreate and before anything after that call.
   */
  Hilt_HiltActivity() {
    _initHiltInternal();
  }

  // Injects the members as soon as a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandle() {
    // The holder is set only when the application holds a component. Otherwise it stays null and
    // onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
      // An invalid holder is given the default creation extras so saved-state handles can be built
      // for view models.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * @return The component manager used to inject the generated Hilt members into this activity object.
   */
  public final ActivityComponentManager getActivityComponentManager() {
    // Double-checked creation. The volatile field publishes the manager to other threads, and the
    // lock keeps createComponentManager from running twice.
    if (componentManager == null) {
      synchronized (lock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ActivityComponentManager componentManager() {
    return getActivityComponentManager();
  }

  /**
   * A method for creating the component manager. Subclasses should be override for custom
   * component manager implementations.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Inject the Hilt members into this activity object. This method is a no-op if its already been
   * called for this particular activity.
   */
  protected void inject() {
    // The flag is set before injecting, so a repeated context callback or a subclass call injects
    // only once.
    if (!injected) {
      injected = true;
      HiltActivity_GeneratedInjector injector = ((HiltActivity_GeneratedInjector) generatedComponent());
      HiltActivity hiltActivity = UnsafeCasts.<HiltActivity>unsafeCast(this);
      injector.inject(hiltActivity);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models bound in the component come from it, and the
    // default factory remains the delegate.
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
    // Null when the application holds no component, because initSavedStateHandle then never
    // assigned it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }
}
