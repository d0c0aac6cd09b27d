/*
 * Groups two modules for TermsViewModel. BindsModule is installed in ViewModelComponent and is
 * empty here, while KeyModule is installed in SingletonComponent and supplies one fixed flag.
 */
package com.selnozo.companion.feature.community.presentation.launching;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Generated Hilt modules for {@link com.selnozo.companion.feature.community.presentation.launching.TermsViewModel}.
 */
@OriginatingElement(
    topLevelClass = TermsViewModel.class
)
public final class TermsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. The value never changes between calls.
     */
    public static boolean provide() {
      return true;
    }
  }
}
