/*
 * Holds the fully qualified name of RsaViewModel as a string key, marked as a class identifier so
 * class renaming keeps it matching.
 */
package com.selnozo.companion.main.ui.rsa.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RsaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  private static final String PACKAGE_AND_CLASS = "com.selnozo.companion.main.ui.rsa.request.RsaViewModel";

  @KeepFieldType
  static RsaViewModel keepFieldType;

  public static String lazyClassKeyName = PACKAGE_AND_CLASS;
}
