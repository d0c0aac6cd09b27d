package com.selnozo.companion.feature.navigation.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topElement = FavoritePlaceViewModel.class
)
public final class FavoritePlaceViewModel_HiltModules {
  /**
   * Empty bind module installed in the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  /**
   * Key module installed in the activity-retained component. Its provide method always returns
   * true.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
