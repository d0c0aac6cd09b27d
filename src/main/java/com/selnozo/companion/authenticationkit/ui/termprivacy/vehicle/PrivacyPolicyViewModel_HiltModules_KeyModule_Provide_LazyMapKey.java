/*
 * Key for the KeyModule entry of PrivacyPolicyViewModel.
 */
package com.selnozo.companion.authenticationkit.ui.termprivacy.vehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the fully qualified view model class name used as a lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class PrivacyPolicyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PrivacyPolicyViewModel keepFieldType;

  /**
   * Kept identical to the BindsModule key string; both equal the view model's class name.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.authenticationkit.ui.termprivacy.vehicle.PrivacyPolicyViewModel";
}
