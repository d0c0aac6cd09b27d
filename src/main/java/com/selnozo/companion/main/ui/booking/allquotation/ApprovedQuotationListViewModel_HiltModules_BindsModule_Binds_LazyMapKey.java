/*
 * Holds the fully qualified class name of ApprovedQuotationListViewModel as a static string,
 * marked so a shrinker can rewrite it if the class is renamed.
 */
package com.selnozo.companion.main.ui.booking.allquotation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ApprovedQuotationListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ApprovedQuotationListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.allquotation.ApprovedQuotationListViewModel";
}
