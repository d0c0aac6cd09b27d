package com.selnozo.companion.settings.ui.virtualAssistant.glaction.readevents;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ReadEventsActionViewModel.class
)
public final class ReadEventsActionViewModel_HiltModules {
  /**
   * Empty: this view model adds no bindings to the view-model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, so the binding carries no information beyond its existence.
     */
    public static boolean provide() {
      return true;
    }
  }
}
