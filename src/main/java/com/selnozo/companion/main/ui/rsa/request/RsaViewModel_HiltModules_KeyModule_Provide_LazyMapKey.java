/*
 * Keeps the fully qualified name of RsaViewModel as the key module's string key, annotated as a
 * class identifier for renaming tools.
 */
package com.selnozo.companion.main.ui.rsa.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RsaViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private static final String PACKAGE_AND_CLASS = "com.selnozo.companion.main.ui.rsa.request.RsaViewModel";

  public static String className = PACKAGE_AND_CLASS;
}
