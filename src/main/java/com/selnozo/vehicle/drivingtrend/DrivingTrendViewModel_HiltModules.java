package com.selnozo.vehicle.drivingtrend;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DrivingTrendViewModel.class
)
public final class DrivingTrendViewModel_HiltModules {
  /**
   * BindsModule declares no bindings. KeyModule.provide always returns true. Both are installed in
   * SingletonComponent.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
