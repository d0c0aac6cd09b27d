/*
 * Stores the fully qualified name of GLWebCheckingLocationViewModel as the key module's string
 * key, marked as a class identifier for class renaming tools.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking.webtracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GLWebCheckingLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private static final String PACKAGE_AND_CLASS = "com.selnozo.companion.main.ui.rsa.global.tracking.webtracking.GLWebCheckingLocationViewModel";

  public static String className = PACKAGE_AND_CLASS;
}
