/*
 * Holds the fully qualified name of SotaEContractOTPViewModel as a public string key. The text
 * must follow that class if it moves or is renamed.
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
public final class SotaEContractOTPViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SotaEContractOTPViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.sota.econtract.SotaEContractOTPViewModel";
}
