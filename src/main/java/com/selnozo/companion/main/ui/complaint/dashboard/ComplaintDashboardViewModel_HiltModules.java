package com.selnozo.companion.main.ui.complaint.dashboard;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ComplaintDashboardViewModel.class
)
public final class ComplaintDashboardViewModel_HiltModules {
  /**
   * Declares no bindings for ComplaintDashboardViewModel.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true. It only registers ComplaintDashboardViewModel as a key for Hilt's ViewModel
     * lookup.
     */
    public static boolean provide() {
      return true;
    }
  }
}
