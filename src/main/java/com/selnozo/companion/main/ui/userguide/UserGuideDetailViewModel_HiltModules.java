package com.selnozo.companion.main.ui.userguide;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
        topLevelClass = UserGuideDetailViewModel.class
)
public final class UserGuideDetailViewModel_HiltModules {
  @Module
  @InstallIn(
          {ActivityRetainedComponent.class}
  )
  public abstract static class BindsModule {
  }

  /**
   * Installed in SingletonComponent. provide() takes no input and always returns true.
   */
  @Module
  @InstallIn(
          {SingletonComponent.class}
  )
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
