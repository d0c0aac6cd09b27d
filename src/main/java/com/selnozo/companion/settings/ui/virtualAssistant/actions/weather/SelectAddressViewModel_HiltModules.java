package com.selnozo.companion.settings.ui.virtualAssistant.actions.weather;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SelectAddressViewModel.class
)
public final class SelectAddressViewModel_HiltModules {
  /**
   * Installed in the view-model component; it declares no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true; this key has no other value.
     */
    public static boolean provideKey() {
      return true;
    }
  }
}
