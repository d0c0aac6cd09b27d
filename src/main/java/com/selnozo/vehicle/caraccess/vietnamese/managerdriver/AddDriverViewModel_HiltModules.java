package com.selnozo.vehicle.caraccess.vietnamese.managerdriver;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the modules tied to AddDriverViewModel: bindings in ViewModelComponent, the key in
 * SingletonComponent.
 */
@OriginatingElement(
    topLevelClass = AddDriverViewModel.class
)
public final class AddDriverViewModel_HiltModules {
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
