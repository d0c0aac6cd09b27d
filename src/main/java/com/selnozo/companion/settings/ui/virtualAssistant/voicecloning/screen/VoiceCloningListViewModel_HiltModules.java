/*
 * Declares two Hilt modules installed in ViewModelComponent for VoiceCloningListViewModel:
 * KeyModule exposes a provide method that always returns true, and BindsModule is abstract and
 * declares no bindings.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = VoiceCloningListViewModel.class
)
public final class VoiceCloningListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
