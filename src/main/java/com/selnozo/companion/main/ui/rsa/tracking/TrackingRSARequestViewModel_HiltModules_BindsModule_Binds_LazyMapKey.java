/*
 * Keeps the fully qualified name of TrackingRSARequestViewModel as a string key, annotated as a
 * class identifier for class renaming tools.
 */
package com.selnozo.companion.main.ui.rsa.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TrackingRSARequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  private static final String PACKAGE_AND_CLASS = "com.selnozo.companion.main.ui.rsa.tracking.TrackingRSARequestViewModel";

  public static String className = PACKAGE_AND_CLASS;
}
