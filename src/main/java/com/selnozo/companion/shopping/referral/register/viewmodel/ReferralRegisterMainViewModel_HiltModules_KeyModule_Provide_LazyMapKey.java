/*
 * Key-module entry naming ReferralRegisterMainViewModel; the string follows class renames through
 * @IdentifierNameString, and the typed @KeepFieldType field stops the class being removed from the
 * build.
 */
package com.selnozo.companion.shopping.referral.register.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ReferralRegisterMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ReferralRegisterMainViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.shopping.referral.register.viewmodel.ReferralRegisterMainViewModel";
}
