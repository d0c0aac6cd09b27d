package com.selnozo.companion.settings.ui.emailcomunication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules tied to EmailCommunicationViewModel. One is for the view-model component, and a key
 * module is for the activity-retained component.
 */
@OriginatingElement(
    topLevelClass = EmailCommunicationViewModel.class
)
public final class EmailCommunicationViewModel_HiltModules {
  /**
   * Declares no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Constant true, so nothing in this module can switch the view model off.
     */
    public static boolean provideEnabled() {
      return true;
    }
  }
}
