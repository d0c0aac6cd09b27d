/*
 * Key-module entry for SmartFeaturePackageViewModel; the name string tracks renames through
 * @IdentifierNameString, and the @KeepFieldType field keeps the view model class from being
 * stripped away.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.listpackage;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SmartFeaturePackageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SmartFeaturePackageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.shopping.smartfeaturepackage.listpackage.SmartFeaturePackageViewModel";
}
