package com.selnozo.companion.main.ui.complaint.complaint;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ComplaintViewModel.class
)
public final class ComplaintViewModel_HiltModules {
  /**
   * Declares no bindings for ComplaintViewModel.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true. It only registers ComplaintViewModel as a key for Hilt's ViewModel lookup.
     */
    public static boolean provide() {
      return true;
    }
  }
}
