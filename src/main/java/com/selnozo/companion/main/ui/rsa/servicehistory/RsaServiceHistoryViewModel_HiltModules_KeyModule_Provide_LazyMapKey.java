/*
 * Holds the fully qualified name of RsaServiceHistoryViewModel as the key module's string key,
 * marked as a class identifier for renaming tools.
 */
package com.selnozo.companion.main.ui.rsa.servicehistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RsaServiceHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private static final String PACKAGE_AND_CLASS = "com.selnozo.companion.main.ui.rsa.servicehistory.RsaServiceHistoryViewModel";

  @KeepFieldType
  static RsaServiceHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = PACKAGE_AND_CLASS;
}
