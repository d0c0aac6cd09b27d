package com.selnozo.companion.main.ui.service;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ServiceViewModel.class
)
public final class ServiceViewModel_HiltModules {
  /**
   * Empty, so this module adds no bindings to ViewModelComponent.
   */
  @InstallIn(
      ViewModelComponent.class
  )
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn(
      SingletonComponent.class
  )
  @Module
  public static final class KeyModule {
    /**
     * Always true; no input changes the result.
     */
    public static boolean provide() {
      return true;
    }
  }
}
