/*
 * Keeps the fully qualified name of RsaViewModel as the key module's string key, annotated as a
 * class identifier for renaming tools.
 */
package com.selnozo.companion.main.ui.rsa.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RsaViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private static final String PACKAGE_AND_CLASS = "com.selnozo.companion.main.ui.rsa.request.RsaViewModel";

  @KeepFieldType
  static RsaViewModel keepFieldType;

  public static String lazyClassKeyName = PACKAGE_AND_CLASS;
}
