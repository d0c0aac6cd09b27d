/*
 * Keeps the OTP view model's fully qualified class name as a string, which must change whenever
 * that class is renamed or moved.
 */
package com.selnozo.companion.core.utils.otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OtpViewModel keepFieldType;

  /**
   * This class provides a String key for OtpViewModel.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.core.utils.otp.OtpViewModel";
}
