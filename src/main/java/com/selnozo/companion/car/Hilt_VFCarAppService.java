/*
 * Gives VFCarAppService Hilt injection. A ServiceComponentManager is built once, on first demand,
 * and yields the service component. onCreate uses that component to fill the service's fields at
 * most once, before the CarAppService base runs its own create logic.
 */
package com.selnozo.companion.car;

import androidx.car.app.CarAppService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VFCarAppService extends CarAppService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ServiceComponentManager componentManager() {
    // Double-checked locking. Because the field is volatile, later reads can skip the lock once it
    // is set. The second check inside the lock stops two racing threads from each creating a
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      VFCarAppService_GeneratedInjector generatedInjector = ((VFCarAppService_GeneratedInjector) generatedComponent());
      VFCarAppService owningService = UnsafeCasts.unsafeCast(this);
      generatedInjector.inject(owningService);
    }
  }

  @Override
  public void onCreate() {
    // Injecting first means the fields are set before super.onCreate, and before any code that
    // runs after it.
    inject();
    super.onCreate();
  }
}
