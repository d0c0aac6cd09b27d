/*
 * Keeps TermsViewModel's full class name as a string key, next to a field of that type so that the
 * key and the class stay bound together.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.loan.term;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TermsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TermsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.gl_booking.alternative_transportation.loan.term.TermsViewModel";
}
