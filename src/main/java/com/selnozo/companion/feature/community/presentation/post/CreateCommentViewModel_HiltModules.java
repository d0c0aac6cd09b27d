/*
 * Groups two nested Dagger modules for CreateCommentViewModel. BindsModule is installed in the
 * ViewModel component and declares no members. KeyModule is installed in the singleton component
 * and exposes provide(), which always returns true.
 */
package com.selnozo.companion.feature.community.presentation.post;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CreateCommentViewModel.class
)
public final class CreateCommentViewModel_HiltModules {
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
