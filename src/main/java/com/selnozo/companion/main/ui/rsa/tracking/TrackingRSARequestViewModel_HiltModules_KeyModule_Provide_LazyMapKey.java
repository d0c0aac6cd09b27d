/*
 * Stores the fully qualified name of TrackingRSARequestViewModel as the key module's string key,
 * marked as a class identifier so renaming keeps it matching.
 */
package com.selnozo.companion.main.ui.rsa.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TrackingRSARequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private static final String PACKAGE_AND_CLASS = "com.selnozo.companion.main.ui.rsa.tracking.TrackingRSARequestViewModel";

  @KeepFieldType
  static TrackingRSARequestViewModel keepFieldType;

  public static String lazyClassKeyName = PACKAGE_AND_CLASS;
}
