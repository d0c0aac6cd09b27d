package com.selnozo.companion.main.ui.booking.adhoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AdhocServiceRepairViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AdhocServiceRepairViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.adhoc.AdhocServiceRepairViewModel";
}
