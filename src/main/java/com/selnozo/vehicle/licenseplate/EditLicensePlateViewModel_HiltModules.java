package com.selnozo.vehicle.licenseplate;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = EditLicensePlateViewModel.class
)
public final class EditLicensePlateViewModel_HiltModules {
  /**
   * Declares no bindings for the activity-retained component.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * The true value only marks the view model as present in the Hilt view model key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
