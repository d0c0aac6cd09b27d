/*
 * Stores the fully qualified name of RsaServiceHistoryViewModel as a string key, annotated as a
 * class identifier so class renaming keeps it matching.
 */
package com.selnozo.companion.main.ui.rsa.servicehistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RsaServiceHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  private static final String PACKAGE_AND_CLASS = "com.selnozo.companion.main.ui.rsa.servicehistory.RsaServiceHistoryViewModel";

  @KeepFieldType
  static RsaServiceHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = PACKAGE_AND_CLASS;
}
