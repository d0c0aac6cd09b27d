/*
 * Holds the two Hilt modules for PrivacyPolicyViewModel: an empty BindsModule and a KeyModule.
 */
package com.selnozo.companion.authenticationkit.ui.termprivacy.vehicle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PrivacyPolicyViewModel.class
)
public final class PrivacyPolicyViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true; PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory hands this value
     * out.
     */
    public static boolean provide() {
      return true;
    }
  }
}
