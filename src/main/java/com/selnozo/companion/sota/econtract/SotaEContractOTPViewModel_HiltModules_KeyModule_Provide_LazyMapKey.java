/*
 * Public string key set to the full class name of SotaEContractOTPViewModel. It must be kept
 * identical to that class's package and name.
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
public final class SotaEContractOTPViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SotaEContractOTPViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.sota.econtract.SotaEContractOTPViewModel";
}
