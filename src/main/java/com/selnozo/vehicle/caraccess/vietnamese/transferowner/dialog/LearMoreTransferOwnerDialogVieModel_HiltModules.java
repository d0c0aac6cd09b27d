package com.selnozo.vehicle.caraccess.vietnamese.transferowner.dialog;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = LearMoreTransferOwnerDialogVieModel.class
)
public final class LearMoreTransferOwnerDialogVieModel_HiltModules {
  /**
   * Binds nothing into the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * provide always returns true, and the key factory hands this value out unchanged.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
