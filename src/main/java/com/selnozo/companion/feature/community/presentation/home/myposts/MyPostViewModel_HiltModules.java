/*
 * Groups two modules for MyPostViewModel. BindsModule is installed in ViewModelComponent and
 * declares nothing here, while KeyModule is installed in SingletonComponent and supplies one fixed
 * flag.
 */
package com.selnozo.companion.feature.community.presentation.home.myposts;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Generated Hilt modules for {@link com.selnozo.companion.feature.community.presentation.home.myposts.MyPostViewModel}.
 */
@OriginatingElement(
    topLevelClass = MyPostViewModel.class
)
public final class MyPostViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. The value never varies, so it carries no per-call data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
