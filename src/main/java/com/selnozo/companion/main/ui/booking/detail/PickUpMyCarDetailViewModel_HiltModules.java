/*
 * Holds the Hilt modules for PickUpMyCarDetailViewModel: an empty binds module installed in the
 * view model component and a key module installed in the singleton component.
 */
package com.selnozo.companion.main.ui.booking.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PickUpMyCarDetailViewModel.class
)
public final class PickUpMyCarDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the generated key factory delegates here.
     */
    public static boolean provide() {
      return true;
    }
  }
}
