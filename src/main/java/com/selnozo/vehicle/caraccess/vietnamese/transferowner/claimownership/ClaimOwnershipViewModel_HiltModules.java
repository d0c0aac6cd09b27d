package com.selnozo.vehicle.caraccess.vietnamese.transferowner.claimownership;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ClaimOwnershipViewModel.class
)
public final class ClaimOwnershipViewModel_HiltModules {
  /**
   * Binds nothing into the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * provide always returns true, and the key factory passes that value on unchanged.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
