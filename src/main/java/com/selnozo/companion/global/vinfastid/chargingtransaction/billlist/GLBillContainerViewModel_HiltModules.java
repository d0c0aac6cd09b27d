package com.selnozo.companion.global.vinfastid.chargingtransaction.billlist;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GLBillContainerViewModel.class
)
public final class GLBillContainerViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public final static class KeyModule {
    /**
     * Always returns true. The value only marks the view model as present.
     */
    public static boolean provideKey() {
      return true;
    }
  }

  /**
   * Declares no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }
}
