/*
 * Holds the fully qualified class name of BecomeADriverViewModel in a single public static string
 * field for Dagger.
 */
package com.selnozo.companion.main.ui.addyourcar.driver;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BecomeADriverViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BecomeADriverViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.addyourcar.driver.BecomeADriverViewModel";
}
