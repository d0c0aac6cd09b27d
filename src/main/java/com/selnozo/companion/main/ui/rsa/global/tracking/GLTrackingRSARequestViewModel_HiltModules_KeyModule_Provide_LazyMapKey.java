/*
 * Keeps the fully qualified name of GLTrackingRSARequestViewModel as a string key for the key
 * module, marked so class-renaming tools update it with the class.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLTrackingRSARequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private static final String PACKAGE_AND_CLASS = "com.selnozo.companion.main.ui.rsa.global.tracking.GLTrackingRSARequestViewModel";

  @KeepFieldType
  static GLTrackingRSARequestViewModel keepFieldType;

  public static String lazyClassKeyName = PACKAGE_AND_CLASS;
}
