/*
 * Holds the ApprovedQuotationListViewModel class name as a static string, the key-module
 * counterpart of the binds-module key holder beside it.
 */
package com.selnozo.companion.main.ui.booking.allquotation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ApprovedQuotationListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ApprovedQuotationListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.allquotation.ApprovedQuotationListViewModel";
}
