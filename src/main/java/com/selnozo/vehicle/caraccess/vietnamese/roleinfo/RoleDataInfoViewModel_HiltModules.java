package com.selnozo.vehicle.caraccess.vietnamese.roleinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
        topLevelClass = RoleDataInfoViewModel.class
)
public final class RoleDataInfoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, which marks RoleDataInfoViewModel as available from Hilt's view model
     * factory.
     */
    public static boolean provideKeyEnabled() {
      return true;
    }
  }
}
