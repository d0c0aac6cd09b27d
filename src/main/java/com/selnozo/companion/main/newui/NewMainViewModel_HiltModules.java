package com.selnozo.companion.main.newui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds Hilt modules for NewMainViewModel: one installed in the view-model component and one in
 * the singleton component.
 */
@OriginatingElement(
    topLevelClass = NewMainViewModel.class
)
public final class NewMainViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. The key factory exposes this value as its Boolean.
     */
    public static boolean provide() {
      return true;
    }
  }
}
