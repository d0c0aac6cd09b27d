/*
 * Keeps ShowroomProvinceViewModel's full class name as a string key, next to a field of that type
 * so both name one class.
 */
package com.selnozo.companion.main.ui.complaint.showroom;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShowroomProvinceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ShowroomProvinceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.complaint.showroom.ShowroomProvinceViewModel";
}
