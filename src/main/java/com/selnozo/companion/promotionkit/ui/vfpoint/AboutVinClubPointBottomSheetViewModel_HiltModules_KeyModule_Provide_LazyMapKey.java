/*
 * Keeps the name of AboutVinClubPointBottomSheetViewModel as a string that serves as the key
 * module's lazy map key.
 */
package com.selnozo.companion.promotionkit.ui.vfpoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AboutVinClubPointBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "com.selnozo.companion.promotionkit.ui.vfpoint.AboutVinClubPointBottomSheetViewModel";
}
