/*
 * Declares two modules installed in ViewModelComponent for DeveloperOptionsViewModel: a key module
 * whose provide() answers true, and an empty binds module.
 */
package com.selnozo.companion.feature.account.presentation.developer.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DeveloperOptionsViewModel.class
)
public final class DeveloperOptionsViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public static final class KeyModule {
    /**
     * Returns a constant true; it takes no input and has no other branch.
     */
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
