/*
 * Map key for ReferralHistoryViewModel: the string holds its full class name, kept in step on
 * rename by @IdentifierNameString, and @KeepFieldType keeps the class present.
 */
package com.selnozo.companion.shopping.referral.history.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ReferralHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ReferralHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.shopping.referral.history.viewmodel.ReferralHistoryViewModel";
}
