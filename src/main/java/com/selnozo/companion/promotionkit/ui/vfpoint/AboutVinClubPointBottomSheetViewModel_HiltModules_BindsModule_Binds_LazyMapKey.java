/*
 * Holds the fully qualified name of AboutVinClubPointBottomSheetViewModel as a string, marked as a
 * class name for the bind module.
 */
package com.selnozo.companion.promotionkit.ui.vfpoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AboutVinClubPointBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AboutVinClubPointBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.promotionkit.ui.vfpoint.AboutVinClubPointBottomSheetViewModel";
}
