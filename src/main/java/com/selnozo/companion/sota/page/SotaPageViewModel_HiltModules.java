/*
 * Hilt modules for SotaPageViewModel installed in ActivityRetainedComponent: an empty binds
 * module, plus a key module whose provide method returns a constant.
 */
package com.selnozo.companion.sota.page;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SotaPageViewModel.class
)
public final class SotaPageViewModel_HiltModules {

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * Always returns true. SotaPageViewModel_HiltModules_KeyModule_ProvideFactory delegates to
     * this method.
     */
    public static boolean provide() {
      return true;
    }
  }
}
