package com.selnozo.vehicle.caraccess.vietnamese;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the modules tied to RoleManagementViewModel: bindings in ViewModelComponent, the key in
 * SingletonComponent.
 */
@OriginatingElement(
    topLevelClass = RoleManagementViewModel.class
)
public final class RoleManagementViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
