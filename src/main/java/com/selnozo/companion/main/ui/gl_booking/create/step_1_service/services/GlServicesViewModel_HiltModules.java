package com.selnozo.companion.main.ui.gl_booking.create.step_1_service.services;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GlServicesViewModel.class
)
public final class GlServicesViewModel_HiltModules {
  private GlServicesViewModel_HiltModules() {
  }

  /**
   * Both modules are installed in ActivityRetainedComponent, which outlives configuration changes
   * just as view models do.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. Only its presence matters, as the key that registers
     * GlServicesViewModel with Hilt.
     */
    public static boolean provide() {
      return true;
    }
  }
}
