/*
 * Map key for ReferralOTPViewModel: the string is its full class name, @IdentifierNameString lets
 * a shrinker rewrite it on rename, and @KeepFieldType keeps the class.
 */
package com.selnozo.companion.shopping.referral.register.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ReferralOTPViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ReferralOTPViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.shopping.referral.register.viewmodel.ReferralOTPViewModel";
}
