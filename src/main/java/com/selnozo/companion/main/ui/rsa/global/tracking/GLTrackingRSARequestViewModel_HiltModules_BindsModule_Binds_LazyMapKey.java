/*
 * Holds the fully qualified name of GLTrackingRSARequestViewModel as a string, marked as a class
 * identifier so tools that rename classes can keep it in step.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLTrackingRSARequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  private static final String PACKAGE_AND_CLASS = "com.selnozo.companion.main.ui.rsa.global.tracking.GLTrackingRSARequestViewModel";

  @KeepFieldType
  static GLTrackingRSARequestViewModel keepFieldType;

  public static String lazyClassKeyName = PACKAGE_AND_CLASS;
}
