package com.selnozo.companion.settings.ui.unitsetting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = UnitSettingViewModel.class
)
public final class UnitSettingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true. It is bound in the singleton component as the key that registers
     * UnitSettingViewModel with Hilt.
     */
    public static boolean provide() {
      return true;
    }
  }
}
