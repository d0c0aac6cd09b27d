/*
 * Keeps the fully qualified name of TrackingRSARequestViewModel as a string key, annotated as a
 * class identifier for class renaming tools.
 */
package com.selnozo.companion.main.ui.rsa.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TrackingRSARequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  private static final String PACKAGE_AND_CLASS = "com.selnozo.companion.main.ui.rsa.tracking.TrackingRSARequestViewModel";

  @KeepFieldType
  static TrackingRSARequestViewModel keepFieldType;

  public static String lazyClassKeyName = PACKAGE_AND_CLASS;
}
