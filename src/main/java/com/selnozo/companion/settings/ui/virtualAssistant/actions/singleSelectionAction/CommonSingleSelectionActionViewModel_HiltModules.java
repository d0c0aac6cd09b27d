package com.selnozo.companion.settings.ui.virtualAssistant.actions.singleSelectionAction;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CommonSingleSelectionActionViewModel.class
)
public final class CommonSingleSelectionActionViewModel_HiltModules {
  /**
   * Installed in the view-model component and declares no bindings of its own.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true; no caller can get any other value from this key.
     */
    public static boolean provideKey() {
      return true;
    }
  }
}
