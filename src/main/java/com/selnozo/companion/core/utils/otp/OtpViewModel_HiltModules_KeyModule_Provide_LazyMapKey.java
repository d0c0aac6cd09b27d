/*
 * Mirrors the OTP view model name stored by the binds-module key; both must be edited together if
 * the class path changes.
 */
package com.selnozo.companion.core.utils.otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OtpViewModel keepFieldType;

  /**
   * This class provides a String key for OtpViewModel.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.core.utils.otp.OtpViewModel";
}
