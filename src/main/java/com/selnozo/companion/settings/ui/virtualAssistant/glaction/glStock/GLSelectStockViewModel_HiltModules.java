package com.selnozo.companion.settings.ui.virtualAssistant.glaction.glStock;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GLSelectStockViewModel.class
)
public final class GLSelectStockViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Hilt marks GLSelectStockViewModel as a Hilt view model through this key module. provideKey
   * always returns true.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provideKey() {
      return true;
    }
  }
}
