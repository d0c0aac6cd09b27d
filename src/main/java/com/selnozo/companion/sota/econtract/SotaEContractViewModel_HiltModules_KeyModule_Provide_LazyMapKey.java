/*
 * Keeps the full name of SotaEContractViewModel as a public string key. It has to change whenever
 * that class's package or name changes.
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
public final class SotaEContractViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SotaEContractViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.sota.econtract.SotaEContractViewModel";
}
