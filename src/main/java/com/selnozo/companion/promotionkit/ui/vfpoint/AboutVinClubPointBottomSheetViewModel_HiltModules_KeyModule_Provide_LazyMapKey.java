/*
 * Keeps the name of AboutVinClubPointBottomSheetViewModel as a string that serves as the key
 * module's lazy map key.
 */
package com.selnozo.companion.promotionkit.ui.vfpoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AboutVinClubPointBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AboutVinClubPointBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.promotionkit.ui.vfpoint.AboutVinClubPointBottomSheetViewModel";
}
