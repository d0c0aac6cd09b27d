package com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = WorkOrderViewModel.class
)
public final class WorkOrderViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always true; the key module contributes this binding, and its value is never anything else.
     */
    public static boolean provide() {return true;}
  }
}
