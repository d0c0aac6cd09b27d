/*
 * Public string key set to the full class name of SotaEContractOTPViewModel. It must be kept
 * identical to that class's package and name.
 */
package com.selnozo.companion.sota.econtract;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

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
  public static String key = "com.selnozo.companion.sota.econtract.SotaEContractOTPViewModel";
}
