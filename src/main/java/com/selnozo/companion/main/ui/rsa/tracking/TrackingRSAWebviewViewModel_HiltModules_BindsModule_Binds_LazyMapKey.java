/*
 * Holds the fully qualified name of TrackingRSAWebviewViewModel as a string key, marked as a class
 * identifier for renaming tools.
 */
package com.selnozo.companion.main.ui.rsa.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TrackingRSAWebviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  private static final String PACKAGE_AND_CLASS = "com.selnozo.companion.main.ui.rsa.tracking.TrackingRSAWebviewViewModel";

  @KeepFieldType
  static TrackingRSAWebviewViewModel keepFieldType;

  public static String lazyClassKeyName = PACKAGE_AND_CLASS;
}
