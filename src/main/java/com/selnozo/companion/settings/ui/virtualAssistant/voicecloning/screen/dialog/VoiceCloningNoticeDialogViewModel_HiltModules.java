/*
 * Groups two modules installed in ActivityRetainedComponent for VoiceCloningNoticeDialogViewModel:
 * KeyModule with a constant provider and an empty BindsModule.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = VoiceCloningNoticeDialogViewModel.class
)
public final class VoiceCloningNoticeDialogViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; no input can change the value.
     */
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
