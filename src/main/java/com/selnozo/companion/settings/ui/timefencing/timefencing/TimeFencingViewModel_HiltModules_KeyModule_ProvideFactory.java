package com.selnozo.companion.settings.ui.timefencing.timefencing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeFencingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant from KeyModule.provide(). The factory holds no state, so every call and
    // every instance yields true.
    return provideValue();
  }

  public static boolean provideValue() {
    return TimeFencingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TimeFencingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeFencingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
