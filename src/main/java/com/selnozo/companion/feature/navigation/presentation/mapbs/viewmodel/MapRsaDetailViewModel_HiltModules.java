package com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Links these modules to MapRsaDetailViewModel. Its bindings go into ViewModelComponent and its
 * key goes into ActivityRetainedComponent.
 */
@OriginatingElement(
    topLevelClass = MapRsaDetailViewModel.class
)
public final class MapRsaDetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. The constant carries nothing beyond the fact that the binding exists.
     */
    public static boolean provide() {
      return true;
    }
  }
}
