/*
 * Holds the two Hilt modules for PrivacyPolicyViewModel: an empty BindsModule and a KeyModule.
 */
package com.selnozo.companion.authenticationkit.ui.termprivacy.vehicle;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class PrivacyPolicyViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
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
