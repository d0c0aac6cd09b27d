package com.selnozo.companion.settings.ui.fota.fe34.autodownload;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the two modules installed in ActivityRetainedComponent for AutoDownloadViewModel.
 */
@OriginatingElement(
    topLevelClass = AutoDownloadViewModel.class
)
public final class AutoDownloadViewModel_HiltModules {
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
