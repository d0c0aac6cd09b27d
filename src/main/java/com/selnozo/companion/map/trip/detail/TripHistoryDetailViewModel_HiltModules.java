package com.selnozo.companion.map.trip.detail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
        topLevelClass = TripHistoryDetailViewModel.class
)
public final class TripHistoryDetailViewModel_HiltModules {
  /**
   * Declares no bindings, so it adds nothing to ViewModelComponent.
   */
  @Module
  @InstallIn(
          ViewModelComponent.class
  )
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(
          SingletonComponent.class
  )
  public static final class KeyModule {
    /**
     * Always true. provideKey returns this value.
     */
    public static boolean isEnabled() {
      return true;
    }
  }
}
