/*
 * Groups the two modules for SotaPackageDetailViewModel: KeyModule reports the view model as
 * enabled, and BindsModule declares no bindings of its own.
 */
package com.selnozo.companion.sota.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SotaPackageDetailViewModel.class
)
public final class SotaPackageDetailViewModel_HiltModules {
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
