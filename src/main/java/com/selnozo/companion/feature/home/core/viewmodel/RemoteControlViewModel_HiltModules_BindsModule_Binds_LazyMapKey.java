/*
 * Exposes RemoteControlViewModel's fully qualified class name as a public static string, matching
 * the KeyModule key class in the same package.
 */
package com.selnozo.companion.feature.home.core.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RemoteControlViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RemoteControlViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.home.core.viewmodel.RemoteControlViewModel";
}
