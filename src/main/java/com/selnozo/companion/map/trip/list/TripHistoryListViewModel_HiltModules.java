package com.selnozo.companion.map.trip.list;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
        topLevelClass = TripHistoryListViewModel.class
)
public final class TripHistoryListViewModel_HiltModules {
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
