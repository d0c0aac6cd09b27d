package com.selnozo.companion.feature.tariff.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the two modules installed in the ViewModel component for TariffDetailViewModel;
 * BindsModule declares no bindings.
 */
@OriginatingElement(
    topLevelClass = TariffDetailViewModel.class
)
public final class TariffDetailViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
    // Always true.
    public static boolean provide() {
      return true;
    }
  }
}
