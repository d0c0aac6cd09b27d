package com.selnozo.companion.settings.ui.fota.fe34;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the two modules installed in ActivityRetainedComponent for FotaFe34ViewModel.
 */
@OriginatingElement(
    topLevelClass = FotaFe34ViewModel.class
)
public final class FotaFe34ViewModel_HiltModules {
  /**
   * Declares no bindings.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. The value carries nothing else.
     */
    public static boolean provide() {
      return true;
    }
  }
}
