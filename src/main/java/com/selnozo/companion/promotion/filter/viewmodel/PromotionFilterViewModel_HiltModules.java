package com.selnozo.companion.promotion.filter.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = PromotionFilterViewModel.class)
public final class PromotionFilterViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, with no bindings declared.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true; the key factory returns this value unchanged.
     */
    public static boolean provide() {
      return true;
    }
  }
}
