/*
 * Contains the modules that register SafetyDrivingViewModel with Hilt: BindsModule in the
 * ViewModel component and KeyModule in the activity-retained component.
 */
package com.selnozo.companion.feature.safetydriving.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SafetyDrivingViewModel.class
)
public final class SafetyDrivingViewModel_HiltModules {
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    /**
     * The constant true carries no data of its own. What matters is that the entry exists for this
     * ViewModel.
     */
    public static boolean provide() {
      return true;
    }
  }
}
