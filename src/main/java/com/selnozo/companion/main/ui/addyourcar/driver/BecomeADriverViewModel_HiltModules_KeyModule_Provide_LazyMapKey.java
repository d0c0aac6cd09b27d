/*
 * Holds the fully qualified class name of BecomeADriverViewModel in one public static string,
 * annotated IdentifierNameString.
 */
package com.selnozo.companion.main.ui.addyourcar.driver;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BecomeADriverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BecomeADriverViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.addyourcar.driver.BecomeADriverViewModel";
}
