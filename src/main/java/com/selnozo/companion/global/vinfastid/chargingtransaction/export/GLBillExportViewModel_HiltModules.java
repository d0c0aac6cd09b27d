package com.selnozo.companion.global.vinfastid.chargingtransaction.export;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GLBillExportViewModel.class
)
public final class GLBillExportViewModel_HiltModules {
  /**
   * KeyModule sits in ActivityRetainedComponent; BindsModule sits in ViewModelComponent and
   * declares no bindings.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
