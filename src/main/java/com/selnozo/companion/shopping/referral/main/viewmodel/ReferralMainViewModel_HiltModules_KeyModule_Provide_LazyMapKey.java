/*
 * Key-module entry for ReferralMainViewModel; the name string tracks renames through
 * @IdentifierNameString, and the @KeepFieldType field keeps the view model class from being
 * stripped.
 */
package com.selnozo.companion.shopping.referral.main.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ReferralMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ReferralMainViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.shopping.referral.main.viewmodel.ReferralMainViewModel";
}
