package com.selnozo.companion.global.rfid.addRfidCard;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GLAddRfidCardViewModel.class
)
public final class GLAddRfidCardViewModel_HiltModules {
  /**
   * This module holds no bindings for this view model.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true. The provide factory delegates here, so this is the only place the value is set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
