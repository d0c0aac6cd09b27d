/*
 * Exposes RemoteControlViewModel's fully qualified class name as a public static string, matching
 * the BindsModule key class in the same package.
 */
package com.selnozo.companion.feature.home.core.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RemoteControlViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RemoteControlViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.home.core.viewmodel.RemoteControlViewModel";
}
