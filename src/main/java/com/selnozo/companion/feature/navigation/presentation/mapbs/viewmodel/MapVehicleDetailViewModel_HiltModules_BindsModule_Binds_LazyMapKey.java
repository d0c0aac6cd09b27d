package com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to represent "fully qualified" names of the key for the corresponding hilt view model.
 */
@DaggerGenerated
@IdentifierNameString
public final class MapVehicleDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MapVehicleDetailViewModel keepFieldType;

  /** Fully qualified name of the view model class used as the map key. */
  public static String lazyClassKeyName = "com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.MapVehicleDetailViewModel";
}
