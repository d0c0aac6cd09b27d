/*
 * Groups the two modules for SotaDashboardViewModel: KeyModule reports the view model as enabled,
 * and BindsModule declares no bindings of its own.
 */
package com.selnozo.companion.sota.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SotaDashboardViewModel.class
)
public final class SotaDashboardViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always returns true; the KeyModule provide factory reads this value.
     */
    public static boolean isEnabled() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
