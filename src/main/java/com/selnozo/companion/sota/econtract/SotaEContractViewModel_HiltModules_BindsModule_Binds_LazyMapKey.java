/*
 * Stores SotaEContractViewModel's fully qualified class name as a string key. The value must match
 * that class exactly after any move or rename.
 */
package com.selnozo.companion.sota.econtract;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SotaEContractViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SotaEContractViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.sota.econtract.SotaEContractViewModel";
}
