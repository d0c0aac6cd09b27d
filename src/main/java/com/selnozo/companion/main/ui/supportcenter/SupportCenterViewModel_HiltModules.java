/*
 * Hilt module pair for SupportCenterViewModel: an empty module in ViewModelComponent, and a
 * singleton-scoped key module whose provide always returns true.
 */
package com.selnozo.companion.main.ui.supportcenter;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SupportCenterViewModel.class
)
public final class SupportCenterViewModel_HiltModules {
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
