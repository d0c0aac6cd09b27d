/*
 * Groups two Hilt modules for PhraseSelectionStepViewModel. An empty module goes into the
 * activity-retained component, and a module whose provide() always returns true goes into the
 * singleton component.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PhraseSelectionStepViewModel.class
)
public final class PhraseSelectionStepViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
