/*
 * Groups the two Hilt modules for HomeViewModel: an empty binds module in the view model component
 * and a key module in the singleton component.
 */
package com.selnozo.companion.feature.community.presentation.home;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = HomeViewModel.class
)
public final class HomeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, so the HomeViewModel key reads as enabled whenever it is queried.
     */
    public static boolean isEnabled() {
      return true;
    }
  }
}
