package com.selnozo.vehicle.caraccess.vietnamese.transferowner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
        topLevelClass = TransferOwnerShipViewModel.class
)
public final class TransferOwnerShipViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, which marks TransferOwnerShipViewModel as available from Hilt's view
     * model factory.
     */
    public static boolean provideKeyEnabled() {
      return true;
    }
  }
}
