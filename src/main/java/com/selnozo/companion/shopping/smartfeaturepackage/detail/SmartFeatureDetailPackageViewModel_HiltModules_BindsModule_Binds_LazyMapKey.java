/*
 * Map key for SmartFeatureDetailPackageViewModel: the string is its full class name,
 * @IdentifierNameString lets a shrinker rewrite it on rename, and @KeepFieldType keeps the class
 * present.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SmartFeatureDetailPackageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SmartFeatureDetailPackageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.shopping.smartfeaturepackage.detail.SmartFeatureDetailPackageViewModel";
}
