/*
 * Groups the two Hilt modules for CommunityViewModel: an empty binds module in the view model
 * component and a key module in the singleton component.
 */
package com.selnozo.companion.feature.community.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CommunityViewModel.class
)
public final class CommunityViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, so the CommunityViewModel key reads as enabled whenever it is queried.
     */
    public static boolean isEnabled() {
      return true;
    }
  }
}
