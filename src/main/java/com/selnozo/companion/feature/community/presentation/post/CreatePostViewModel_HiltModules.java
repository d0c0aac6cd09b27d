/*
 * Declares the two nested Dagger modules for CreatePostViewModel. BindsModule is installed in the
 * ViewModel component and has no members. KeyModule is installed in the singleton component, and
 * its provide() always returns true.
 */
package com.selnozo.companion.feature.community.presentation.post;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CreatePostViewModel.class
)
public final class CreatePostViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
