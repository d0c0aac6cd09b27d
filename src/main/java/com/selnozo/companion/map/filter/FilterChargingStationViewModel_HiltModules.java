package com.selnozo.companion.map.filter;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FilterChargingStationViewModel.class
)
public final class FilterChargingStationViewModel_HiltModules {
  /**
   * Binds module for the view model component. It declares no bindings of its own.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; only the existence of this binding carries meaning.
     */
    public static boolean provide() {
      return true;
    }
  }
}
