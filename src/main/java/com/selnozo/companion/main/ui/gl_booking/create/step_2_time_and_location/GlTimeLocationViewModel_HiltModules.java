package com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GlTimeLocationViewModel.class
)
public final class GlTimeLocationViewModel_HiltModules {
  private GlTimeLocationViewModel_HiltModules() {
  }

  /**
   * Both modules live in ActivityRetainedComponent, so they survive configuration changes just as
   * view models do.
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
     * The value is always true. Its presence is the key that registers GlTimeLocationViewModel
     * with Hilt.
     */
    public static boolean provide() {
      return true;
    }
  }
}
