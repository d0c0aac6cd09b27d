package com.selnozo.companion.main.ui.booking.adhoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AdhocServiceRepairViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "com.selnozo.companion.main.ui.booking.adhoc.AdhocServiceRepairViewModel";
}
