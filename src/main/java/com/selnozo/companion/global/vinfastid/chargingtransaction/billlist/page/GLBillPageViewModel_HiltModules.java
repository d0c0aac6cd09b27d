package com.selnozo.companion.global.vinfastid.chargingtransaction.billlist.page;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GLBillPageViewModel.class
)
public final class GLBillPageViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public final static class KeyModule {
    /**
     * Always returns true. The value only marks this view model as present.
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
