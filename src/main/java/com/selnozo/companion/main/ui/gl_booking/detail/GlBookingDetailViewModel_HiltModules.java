package com.selnozo.companion.main.ui.gl_booking.detail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GlBookingDetailViewModel.class
)
public final class GlBookingDetailViewModel_HiltModules {
  private GlBookingDetailViewModel_HiltModules() {}

  @Module
  @InstallIn({ ActivityRetainedComponent.class })
  public static final class KeyModule {
    private KeyModule() {}

    // Always returns true; no other value is ever produced.
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Declares no bindings of its own and only sets where installation happens.
   */
  @Module
  @InstallIn({ ViewModelComponent.class })
  public abstract static class BindsModule {
  }
}
