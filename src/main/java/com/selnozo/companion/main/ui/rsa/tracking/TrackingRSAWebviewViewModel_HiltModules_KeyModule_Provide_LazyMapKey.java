/*
 * Keeps the fully qualified name of TrackingRSAWebviewViewModel as the key module's string key,
 * annotated as a class identifier.
 */
package com.selnozo.companion.main.ui.rsa.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TrackingRSAWebviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private static final String PACKAGE_AND_CLASS = "com.selnozo.companion.main.ui.rsa.tracking.TrackingRSAWebviewViewModel";

  @KeepFieldType
  static TrackingRSAWebviewViewModel keepFieldType;

  public static String lazyClassKeyName = PACKAGE_AND_CLASS;
}
