/*
 * Stores the fully qualified name of GLWebCheckingLocationViewModel as the key module's string
 * key, marked as a class identifier for class renaming tools.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking.webtracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLWebCheckingLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private static final String PACKAGE_AND_CLASS = "com.selnozo.companion.main.ui.rsa.global.tracking.webtracking.GLWebCheckingLocationViewModel";

  @KeepFieldType
  static GLWebCheckingLocationViewModel keepFieldType;

  public static String lazyClassKeyName = PACKAGE_AND_CLASS;
}
