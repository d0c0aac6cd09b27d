/*
 * The key module's counterpart: the same MapRsaDetailViewModel name string as the binds module's
 * key, with a typed field keeping that class referenced.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MapRsaDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MapRsaDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.MapRsaDetailViewModel";
}
