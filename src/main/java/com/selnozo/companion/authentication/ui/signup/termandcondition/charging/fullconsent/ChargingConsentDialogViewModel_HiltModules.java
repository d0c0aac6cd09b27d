/*
 * Holds two Hilt modules tied to ChargingConsentDialogViewModel: an empty BindsModule installed in
 * the view-model component and a KeyModule installed in the activity-retained component.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.charging.fullconsent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ChargingConsentDialogViewModel.class
)
public final class ChargingConsentDialogViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      // Constant true, the same on every call.
      return true;
    }
  }
}
