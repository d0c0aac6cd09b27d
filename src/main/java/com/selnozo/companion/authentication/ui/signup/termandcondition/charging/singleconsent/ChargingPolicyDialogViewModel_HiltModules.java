/*
 * Groups the Hilt modules for ChargingPolicyDialogViewModel: an empty binds module in the
 * view-model component and a key module in the singleton component.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.charging.singleconsent;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ChargingPolicyDialogViewModel.class
)
public final class ChargingPolicyDialogViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({SingletonComponent.class})
  public static final class KeyModule {
    // Always returns true; the boolean only marks that a key for this view model exists.
    public static boolean provideKey() {
      return true;
    }
  }
}
