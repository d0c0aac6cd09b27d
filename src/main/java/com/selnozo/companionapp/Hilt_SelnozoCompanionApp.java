/*
 * Application base that builds the Hilt singleton component on demand and injects the app's fields
 * once, during onCreate. The component supplier hands this Application to an
 * ApplicationContextModule, and both component-manager getters return the same manager.
 */
package com.selnozo.companionapp;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelnozoCompanionApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards against a second injection if inject is called again.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerSelnozoCompanionApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_SelnozoCompanionApp.this))
              .build();
        }
      });

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SelnozoCompanionApp_GeneratedInjector) generatedComponent())
          .injectApp((SelnozoCompanionApp) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection happens here, before super.onCreate, so a subclass that calls super first finds
    // its fields set afterwards.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
