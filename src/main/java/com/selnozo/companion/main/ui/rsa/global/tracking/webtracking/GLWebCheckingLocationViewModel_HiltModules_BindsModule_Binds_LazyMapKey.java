/*
 * Keeps the fully qualified name of GLWebCheckingLocationViewModel as a string key, annotated as a
 * class identifier so renaming tools keep it in step.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking.webtracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLWebCheckingLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  private static final String PACKAGE_AND_CLASS = "com.selnozo.companion.main.ui.rsa.global.tracking.webtracking.GLWebCheckingLocationViewModel";

  @KeepFieldType
  static GLWebCheckingLocationViewModel keepFieldType;

  public static String lazyClassKeyName = PACKAGE_AND_CLASS;
}
